/*
 * Function object that turns a category into a lazy sequence over its blog article headers.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.pojo.CommunityBlogArticleHeader
import nz.co.valnotra.m.pojo.CommunityBlogCategory

internal object BlogArticlesOfCategory :
    (CommunityBlogCategory) -> Sequence<CommunityBlogArticleHeader> {

    override operator fun invoke(category: CommunityBlogCategory) =
        category.blogArticles.asSequence()
}
