/*
 * Lists workout categories, each paired with an API identifier that DefinedCategory filters
 * compare against the uuid of a video's categories.
 */
package nz.co.valnotra.m.pojo

/**
 * apiId is matched by plain string equality, so a category selects only videos tagged with exactly
 * this value.
 */
enum class YTWCategory(val apiId: String) {
    Pilates("b470c320-5d6b-11ec-b53a-1d9e1ef70940"),
    Cardio("b46eb1a0-5d6b-11ec-b4a5-c7f2fa942989"),
    Stretch("b47030a0-5d6b-11ec-98b2-5bca21b23187"),
    Dance("b46e1de0-5d6b-11ec-b4e5-3f0727d662ca"),
    ABS("b46f9590-5d6b-11ec-b43d-c1b05ca8d3b7"),
    UpperBody("b46ee580-5d6b-11ec-82c0-9de20c356591"),
    LowerBody("b46f3e20-5d6b-11ec-b18c-2d691529ac22"),
    FullBody("b46e4f20-5d6b-11ec-ada2-57a784ea3fc9"),
    Yoga("be6a47d5-98db-4719-aac3-b700c0bd62d2"),
    Sculpt("45e4e104-c7cd-4843-848d-6228824722e4"),
    CoolDown(""),
    WarmUp(""),
    Strength(""),
    Standing("")

}
