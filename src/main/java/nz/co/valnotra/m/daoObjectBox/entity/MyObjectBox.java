/*
 * Describes the schema of an ObjectBox store and hands back a BoxStoreBuilder that is ready to
 * open a store with that schema. builder() first asks getModel() for the serialized model bytes,
 * then registers the EntityInfo singleton of each entity so the store can map stored rows to
 * objects. getModel() records the highest entity, index and relation ids, then calls one private
 * buildEntity method per entity. Each of those methods opens an entity on the shared ModelBuilder,
 * declares its id/uid pair, properties, indexes and standalone relations, and closes it with
 * entityDone(). Nothing is kept between calls, so every call to builder() builds a fresh model and
 * a fresh builder.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyType;

/**
 * Holds only static methods. Callers use builder() and then configure and build the store from the
 * BoxStoreBuilder it returns.
 */
public class MyObjectBox {

    /**
     * Returns a builder whose store is not yet open; the caller still has to add whatever settings
     * it needs and call build() to get a BoxStore. The model given to the constructor and the 41
     * entity registrations below cover the same entities in the same order, one for each
     * buildEntity method in getModel(). An entity added to one list but not the other leaves the
     * model out of step with the registered EntityInfo set.
     */
    public static BoxStoreBuilder builder() {
        // getModel() has to run first because the constructor takes the finished model bytes. The
        // entity() calls after it only attach the class-side description of each entity.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Each __INSTANCE is the EntityInfo singleton of the matching underscore class. It carries
        // the property descriptors, cursor factory and id getter that the store uses for that
        // entity.
        builder.entity(BoxCompletedWorkoutLifetime_.__INSTANCE);
        builder.entity(BoxFileImage_.__INSTANCE);
        builder.entity(BoxFoodHistory_.__INSTANCE);
        builder.entity(BoxFoodHistoryWater_.__INSTANCE);
        builder.entity(BoxFoodLevel_.__INSTANCE);
        builder.entity(BoxFoodNoshType_.__INSTANCE);
        builder.entity(BoxFoodProduct_.__INSTANCE);
        builder.entity(BoxFoodType_.__INSTANCE);
        builder.entity(BoxIsNeedRequestFirstMeasure_.__INSTANCE);
        builder.entity(BoxJournalPostCount_.__INSTANCE);
        builder.entity(BoxLifetimeWorkout_.__INSTANCE);
        builder.entity(BoxMeasurements_.__INSTANCE);
        builder.entity(BoxPhotoCollageJoin_.__INSTANCE);
        builder.entity(BoxProgramWorkoutInfoEntry_.__INSTANCE);
        builder.entity(BoxRTWorkoutNote_.__INSTANCE);
        builder.entity(BoxRealTimeProgramLastProgressEntry_.__INSTANCE);
        builder.entity(BoxSleepTime_.__INSTANCE);
        builder.entity(BoxTrainer_.__INSTANCE);
        builder.entity(BoxUserCredits_.__INSTANCE);
        builder.entity(BoxUserGoals_.__INSTANCE);
        builder.entity(BoxUserMeasureSystem_.__INSTANCE);
        builder.entity(BoxUserPhoto_.__INSTANCE);
        builder.entity(BoxUserPhotoCollage_.__INSTANCE);
        builder.entity(BoxUserProgramEntry_.__INSTANCE);
        builder.entity(BoxUserSubscription_.__INSTANCE);
        builder.entity(BoxWaterGlass_.__INSTANCE);
        builder.entity(BoxWeekActivity_.__INSTANCE);
        builder.entity(BoxWorkoutAchievement_.__INSTANCE);
        builder.entity(BoxWorkoutEquipment_.__INSTANCE);
        builder.entity(BoxWorkoutExercise_.__INSTANCE);
        builder.entity(BoxWorkoutExerciseCircuit_.__INSTANCE);
        builder.entity(BoxWorkoutHistoryEntry_.__INSTANCE);
        builder.entity(BoxWorkoutLifetimeProgramEntry_.__INSTANCE);
        builder.entity(BoxWorkoutMuscle_.__INSTANCE);
        builder.entity(BoxWorkoutPart_.__INSTANCE);
        builder.entity(BoxWorkoutProgramme_.__INSTANCE);
        builder.entity(BoxWorkoutStart_.__INSTANCE);
        builder.entity(BoxWorkoutVideo_.__INSTANCE);
        builder.entity(BoxWorkoutWeeks_.__INSTANCE);
        builder.entity(BoxWorkoutWorkout_.__INSTANCE);
        builder.entity(BoxYouTubeWorkoutNote_.__INSTANCE);
        return builder;
    }

    /**
     * Builds the whole model as one flat byte array. The entity methods are called in the same
     * order as the registrations in builder(), and all of them write into the one modelBuilder
     * created here.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Records the highest entity id handed out so far, together with its uid. Id 44 and this
        // uid belong to BoxUserProgramEntry, the entity with the largest id below. A new entity
        // would need id 45 or higher, and this call would have to be raised to match it.
        modelBuilder.lastEntityId(44, 3688287329657263315L);
        // Records the highest index id. Index 59, with this uid, is the userProgramId index of
        // BoxWorkoutEquipment, and every other indexId below is lower.
        modelBuilder.lastIndexId(59, 2397841529543487767L);
        // Records the highest relation id. The standalone relations declared below use ids 1
        // (photos), 2 (collages) and 3 (workoutExercise), all within this bound.
        modelBuilder.lastRelationId(4, 4065191181215978273L);

        // Every call ends with entityDone(), which completes that entity's record in the shared
        // modelBuilder before the next entity is started.
        buildEntityBoxCompletedWorkoutLifetime(modelBuilder);
        buildEntityBoxFileImage(modelBuilder);
        buildEntityBoxFoodHistory(modelBuilder);
        buildEntityBoxFoodHistoryWater(modelBuilder);
        buildEntityBoxFoodLevel(modelBuilder);
        buildEntityBoxFoodNoshType(modelBuilder);
        buildEntityBoxFoodProduct(modelBuilder);
        buildEntityBoxFoodType(modelBuilder);
        buildEntityBoxIsNeedRequestFirstMeasure(modelBuilder);
        buildEntityBoxJournalPostCount(modelBuilder);
        buildEntityBoxLifetimeWorkout(modelBuilder);
        buildEntityBoxMeasurements(modelBuilder);
        buildEntityBoxPhotoCollageJoin(modelBuilder);
        buildEntityBoxProgramWorkoutInfoEntry(modelBuilder);
        buildEntityBoxRTWorkoutNote(modelBuilder);
        buildEntityBoxRealTimeProgramLastProgressEntry(modelBuilder);
        buildEntityBoxSleepTime(modelBuilder);
        buildEntityBoxTrainer(modelBuilder);
        buildEntityBoxUserCredits(modelBuilder);
        buildEntityBoxUserGoals(modelBuilder);
        buildEntityBoxUserMeasureSystem(modelBuilder);
        buildEntityBoxUserPhoto(modelBuilder);
        buildEntityBoxUserPhotoCollage(modelBuilder);
        buildEntityBoxUserProgramEntry(modelBuilder);
        buildEntityBoxUserSubscription(modelBuilder);
        buildEntityBoxWaterGlass(modelBuilder);
        buildEntityBoxWeekActivity(modelBuilder);
        buildEntityBoxWorkoutAchievement(modelBuilder);
        buildEntityBoxWorkoutEquipment(modelBuilder);
        buildEntityBoxWorkoutExercise(modelBuilder);
        buildEntityBoxWorkoutExerciseCircuit(modelBuilder);
        buildEntityBoxWorkoutHistoryEntry(modelBuilder);
        buildEntityBoxWorkoutLifetimeProgramEntry(modelBuilder);
        buildEntityBoxWorkoutMuscle(modelBuilder);
        buildEntityBoxWorkoutPart(modelBuilder);
        buildEntityBoxWorkoutProgramme(modelBuilder);
        buildEntityBoxWorkoutStart(modelBuilder);
        buildEntityBoxWorkoutVideo(modelBuilder);
        buildEntityBoxWorkoutWeeks(modelBuilder);
        buildEntityBoxWorkoutWorkout(modelBuilder);
        buildEntityBoxYouTubeWorkoutNote(modelBuilder);

        // Serializes the collected entities and the three last-id values into the byte array that
        // the BoxStoreBuilder constructor expects.
        return modelBuilder.build();
    }

    /**
     * Declares BoxCompletedWorkoutLifetime as entity 32. Every entity method follows this shape:
     * entity(name), then id(id, uid) and lastPropertyId(id, uid), optional entity flags, one
     * property(...) call per stored field, optional relation(...) calls, and finally entityDone().
     * The small id and the long uid always travel together. The store matches entities and
     * properties by these pairs, not by where a call sits in the list.
     */
    private static void buildEntityBoxCompletedWorkoutLifetime(ModelBuilder modelBuilder) {
        // The string given to entity() is the name that other entities use to point here in their
        // relation properties, just as "BoxWorkoutLifetimeProgramEntry" is used below.
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxCompletedWorkoutLifetime");
        // lastPropertyId must stay at or above the highest property id declared in the entity.
        // Here that highest id is 5.
        entityBuilder.id(32, 412561814268638313L).lastPropertyId(6, 2908702448201980302L);
        // Sets an entity-level flag value. 21 of the 41 entities make this call; the rest, such as
        // BoxFoodLevel and BoxTrainer, do not.
        entityBuilder.flags(1);
        // In every entity the id property is declared first and typed Long. It carries flags(1)
        // everywhere except BoxRealTimeProgramLastProgressEntry, where the value is 3.
        entityBuilder.property("id", PropertyType.Long).id(1, 5339140535262612285L).flags(1);
        entityBuilder.property("workoutUuid", PropertyType.String).id(2, 7934819059049567029L);
        entityBuilder.property("date", PropertyType.Date).id(3, 3865363644804509953L);
        entityBuilder.property("programUuid", PropertyType.String).id(4, 8827189954488463103L);
        // Declares a to-one link. The property workoutLifetimeProgramEntryId stores the id of one
        // BoxWorkoutLifetimeProgramEntry row, and the third argument names the to-one field that
        // reads and sets it. Every Relation property in this model carries flag value 1544 and its
        // own indexId, here index 41, so finding the rows that point at a given target uses an
        // index.
        entityBuilder.property("workoutLifetimeProgramEntryId", "BoxWorkoutLifetimeProgramEntry", "workoutLifetimeProgramEntry", PropertyType.Relation).id(5, 5988748237370262295L).flags(1544).indexId(41, 6271248886072202823L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxFileImage as entity 4 with four properties. Property ids do not follow call
     * order here: id is property 3, file is property 1, and lastPropertyId 4 shares its id and uid
     * with date. Relation properties in BoxUserCredits, BoxUserPhoto and BoxUserPhotoCollage name
     * this entity as their target.
     */
    private static void buildEntityBoxFileImage(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxFileImage");
        entityBuilder.id(4, 2247025264695965156L).lastPropertyId(4, 4472869188662867171L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(3, 2854845206941359728L).flags(1);
        entityBuilder.property("date", PropertyType.Date).id(4, 4472869188662867171L);
        // file is the first property in this model with flags(2). That value appears on many
        // String, Int and Long properties, but never on an id or a relation property.
        entityBuilder.property("file", PropertyType.String).id(1, 938866159395481171L).flags(2);
        entityBuilder.property("dateDay", PropertyType.Date).id(2, 1963567431139094391L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxFoodHistory as entity 14. Two Date properties are indexed, both with flag value
     * 8: date uses index 19 and dateTruncated uses index 20, so queries on either can use an
     * index. The four String fields carry flags(2) and have no index.
     */
    private static void buildEntityBoxFoodHistory(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxFoodHistory");
        entityBuilder.id(14, 3195388174029468871L).lastPropertyId(7, 313991770127394432L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 2709357142857386028L).flags(1);
        entityBuilder.property("date", PropertyType.Date).id(2, 5421096754550555393L).flags(8).indexId(19, 1076183411804026581L);
        entityBuilder.property("noshType", PropertyType.String).id(4, 7595859135528626719L).flags(2);
        entityBuilder.property("foodLevel", PropertyType.String).id(5, 1959023199888671845L).flags(2);
        entityBuilder.property("nosh", PropertyType.String).id(6, 3568303660845683493L).flags(2);
        entityBuilder.property("recipe", PropertyType.String).id(7, 313991770127394432L).flags(2);
        // dateTruncated is declared last but has property id 3, which puts it between date (2) and
        // noshType (4).
        entityBuilder.property("dateTruncated", PropertyType.Date).id(3, 8781624522670238286L).flags(8).indexId(20, 2074720614884715223L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxFoodHistoryWater as entity 18, holding a Float volumeLitre and two dates. Only
     * dateTruncated (property 3) is indexed, under index 25. The plain date property has no index
     * here, unlike in BoxFoodHistory, where both dates are indexed.
     */
    private static void buildEntityBoxFoodHistoryWater(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxFoodHistoryWater");
        entityBuilder.id(18, 3808514617257872550L).lastPropertyId(4, 97788237705600376L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 5337799849309204710L).flags(1);
        entityBuilder.property("date", PropertyType.Date).id(2, 8072871936264482368L);
        entityBuilder.property("volumeLitre", PropertyType.Float).id(4, 97788237705600376L);
        entityBuilder.property("dateTruncated", PropertyType.Date).id(3, 8631629764498857983L).flags(8).indexId(25, 6326588084228077915L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxFoodLevel as entity 23, with no entity-level flags call. level is its only
     * indexed property, and its flag value 40 differs from the 8 used on the date indexes of
     * BoxFoodHistory. The two goal weights are Strings, while the five daily point values are
     * Ints.
     */
    private static void buildEntityBoxFoodLevel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxFoodLevel");
        entityBuilder.id(23, 8800842530120362567L).lastPropertyId(10, 6911490945943990860L);
        entityBuilder.property("id", PropertyType.Long).id(1, 3177507841986018679L).flags(1);
        entityBuilder.property("level", PropertyType.Int).id(2, 3298676298684755852L).flags(40).indexId(33, 5297704215382282706L);
        entityBuilder.property("goalWeightMin", PropertyType.String).id(3, 3676040424037570258L).flags(2);
        entityBuilder.property("goalWeightMax", PropertyType.String).id(4, 2347342264005910956L).flags(2);
        entityBuilder.property("dailyPointsVegs", PropertyType.Int).id(5, 7039883995519578000L);
        entityBuilder.property("dailyPointsFruits", PropertyType.Int).id(6, 160397949360459982L);
        entityBuilder.property("dailyPointsCarbs", PropertyType.Int).id(7, 7860535085232056926L);
        entityBuilder.property("dailyPointsProts", PropertyType.Int).id(8, 5861972533870027032L);
        entityBuilder.property("dailyPointsFats", PropertyType.Int).id(9, 1650754184593626993L);
        entityBuilder.property("isSelected", PropertyType.Bool).id(10, 6911490945943990860L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxFoodNoshType as entity 20. uuid is indexed under index 28 with flag value 2080.
     * The same value is used on the uuid of BoxFoodProduct and BoxFoodType, while every other
     * uuid-style index in this model uses 2048.
     */
    private static void buildEntityBoxFoodNoshType(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxFoodNoshType");
        entityBuilder.id(20, 6023735053788036219L).lastPropertyId(6, 8174773708173405253L);
        entityBuilder.property("id", PropertyType.Long).id(1, 3280306718103593306L).flags(1);
        entityBuilder.property("uuid", PropertyType.String).id(2, 1607397633108784058L).flags(2080).indexId(28, 7080692128566795973L);
        entityBuilder.property("name", PropertyType.String).id(3, 3449562253994561584L);
        entityBuilder.property("shortName", PropertyType.String).id(4, 4152022427996725615L);
        entityBuilder.property("dayOrder", PropertyType.Int).id(5, 2435980452792545590L);
        entityBuilder.property("icon", PropertyType.String).id(6, 8174773708173405253L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxFoodProduct as entity 19. Besides its uuid index (26), it links each product to
     * one BoxFoodType through foodTypeId.
     */
    private static void buildEntityBoxFoodProduct(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxFoodProduct");
        entityBuilder.id(19, 4627832419390836808L).lastPropertyId(7, 6029171440488664344L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 1731192836356340326L).flags(1);
        entityBuilder.property("uuid", PropertyType.String).id(2, 4279923194255831221L).flags(2080).indexId(26, 1423648699692612109L);
        entityBuilder.property("name", PropertyType.String).id(3, 9178872201582521111L);
        entityBuilder.property("pointsPerUnit", PropertyType.Float).id(4, 9018625738611814703L);
        entityBuilder.property("unit", PropertyType.String).id(5, 3298427039836012261L);
        entityBuilder.property("icon", PropertyType.String).id(6, 3413412678506660331L).flags(2);
        // foodTypeId is property 7, which is also the entity's lastPropertyId. Any property added
        // here needs an id above 7, with lastPropertyId moved up to match. The link is indexed
        // under 27.
        entityBuilder.property("foodTypeId", "BoxFoodType", "foodType", PropertyType.Relation).id(7, 6029171440488664344L).flags(1544).indexId(27, 8605793347273205897L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxFoodType as entity 13, the target of BoxFoodProduct.foodType. Its seven
     * properties are numbered 1 to 7 in call order, and only uuid is indexed (index 18).
     */
    private static void buildEntityBoxFoodType(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxFoodType");
        entityBuilder.id(13, 7713981068141671166L).lastPropertyId(7, 7280521514429017425L);
        entityBuilder.property("id", PropertyType.Long).id(1, 491775605690320673L).flags(1);
        entityBuilder.property("uuid", PropertyType.String).id(2, 5012899039986167421L).flags(2080).indexId(18, 2011380671198766708L);
        entityBuilder.property("name", PropertyType.String).id(3, 5063240427273484895L);
        entityBuilder.property("shortName", PropertyType.String).id(4, 6979651709959815371L);
        entityBuilder.property("description", PropertyType.String).id(5, 6703147726317218423L);
        entityBuilder.property("icon", PropertyType.String).id(6, 5684668161458924370L).flags(2);
        entityBuilder.property("sortOrder", PropertyType.Int).id(7, 7280521514429017425L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxIsNeedRequestFirstMeasure as entity 30. It holds just the id and a single Date,
     * with no index and no entity flags.
     */
    private static void buildEntityBoxIsNeedRequestFirstMeasure(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxIsNeedRequestFirstMeasure");
        entityBuilder.id(30, 5517493917444713193L).lastPropertyId(2, 1625000420088739387L);
        entityBuilder.property("id", PropertyType.Long).id(1, 4399249683554575821L).flags(1);
        entityBuilder.property("date", PropertyType.Date).id(2, 1625000420088739387L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxJournalPostCount as entity 36, holding the id and one Int count. It has the same
     * two-property shape as BoxUserMeasureSystem.
     */
    private static void buildEntityBoxJournalPostCount(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxJournalPostCount");
        entityBuilder.id(36, 9188896270236658958L).lastPropertyId(2, 3431291901324817656L);
        entityBuilder.property("id", PropertyType.Long).id(1, 3019840961297813489L).flags(1);
        entityBuilder.property("count", PropertyType.Int).id(2, 3431291901324817656L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxLifetimeWorkout as entity 33. Like BoxCompletedWorkoutLifetime, it points at
     * BoxWorkoutLifetimeProgramEntry through a workoutLifetimeProgramEntry to-one field. It uses
     * its own index (42 here, 41 there) and holds an Int day where the other holds programUuid.
     */
    private static void buildEntityBoxLifetimeWorkout(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxLifetimeWorkout");
        entityBuilder.id(33, 3785829656856273512L).lastPropertyId(5, 200114514668454438L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 3197518911299140162L).flags(1);
        entityBuilder.property("workoutUuid", PropertyType.String).id(2, 8613498480830172415L);
        entityBuilder.property("date", PropertyType.Date).id(3, 6153390354193477103L);
        entityBuilder.property("day", PropertyType.Int).id(4, 7457278050152947274L);
        entityBuilder.property("workoutLifetimeProgramEntryId", "BoxWorkoutLifetimeProgramEntry", "workoutLifetimeProgramEntry", PropertyType.Relation).id(5, 200114514668454438L).flags(1544).indexId(42, 8602975721530034415L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxMeasurements as entity 28. The five body values are Strings with flags(2), not
     * numeric types. dateDay is declared last but is property 1, and id is property 2.
     * BoxUserPhoto.measure and the left and right measures of BoxUserPhotoCollage all point here.
     */
    private static void buildEntityBoxMeasurements(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxMeasurements");
        entityBuilder.id(28, 4315387881446643362L).lastPropertyId(8, 5863048145980006446L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(2, 6073190953357921431L).flags(1);
        entityBuilder.property("date", PropertyType.Date).id(3, 6281282604988023851L);
        entityBuilder.property("weight", PropertyType.String).id(4, 6954901723328410092L).flags(2);
        entityBuilder.property("bust", PropertyType.String).id(5, 7506496703734251165L).flags(2);
        entityBuilder.property("waist", PropertyType.String).id(6, 646756310363408007L).flags(2);
        entityBuilder.property("hips", PropertyType.String).id(7, 1118680560055439165L).flags(2);
        entityBuilder.property("thigh", PropertyType.String).id(8, 5863048145980006446L).flags(2);
        entityBuilder.property("dateDay", PropertyType.Date).id(1, 4218994861856090670L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxPhotoCollageJoin as entity 8. Besides an indexed dateDay (flag value 40, index
     * 12), it declares two standalone relations instead of id properties. BoxUserPhoto and
     * BoxUserPhotoCollage each also hold a joinId link back to this entity.
     */
    private static void buildEntityBoxPhotoCollageJoin(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxPhotoCollageJoin");
        entityBuilder.id(8, 2545201577210996441L).lastPropertyId(2, 8292471455083670678L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(2, 8292471455083670678L).flags(1);
        entityBuilder.property("dateDay", PropertyType.Date).id(1, 4817763804724225682L).flags(40).indexId(12, 9146682452133409146L);
        // The arguments are relation(name, relationId, relationUid, targetEntityId,
        // targetEntityUid). photos is relation 1 and targets entity 7, which has the same uid as
        // BoxUserPhoto. On the next line, collages is relation 2 and targets entity 5, which is
        // BoxUserPhotoCollage.
        entityBuilder.relation("photos", 1, 5684159621686258273L, 7, 7902724496910578199L);
        entityBuilder.relation("collages", 2, 8249593135787231454L, 5, 2508442535118915740L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxProgramWorkoutInfoEntry as entity 43. day is indexed with flag value 8 (index
     * 56), rather than the 40 used on BoxFoodLevel.level.
     */
    private static void buildEntityBoxProgramWorkoutInfoEntry(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxProgramWorkoutInfoEntry");
        entityBuilder.id(43, 2316422695905036064L).lastPropertyId(5, 8659550413784253241L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 6417960155758877697L).flags(1);
        entityBuilder.property("day", PropertyType.Int).id(2, 4281613550643072361L).flags(8).indexId(56, 2702693676417301542L);
        entityBuilder.property("workoutUuid", PropertyType.String).id(3, 4671047570298088299L);
        entityBuilder.property("workoutType", PropertyType.String).id(4, 6638624132971454335L);
        // Links each row to one BoxUserProgramEntry through index 57. BoxWorkoutEquipment holds
        // the only other link to that entity.
        entityBuilder.property("userProgramId", "BoxUserProgramEntry", "userProgram", PropertyType.Relation).id(5, 8659550413784253241L).flags(1544).indexId(57, 8126283594917072573L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxRTWorkoutNote as entity 40. userUuid and workoutUuid are both indexed (52 and
     * 53), so notes can be looked up by either value. createdAt and updatedAt are plain Longs, not
     * Dates. The property names, types and flags match BoxYouTubeWorkoutNote; only the ids and
     * uids differ.
     */
    private static void buildEntityBoxRTWorkoutNote(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxRTWorkoutNote");
        entityBuilder.id(40, 464122199060204975L).lastPropertyId(6, 1947289419939896982L);
        entityBuilder.property("id", PropertyType.Long).id(1, 104529759150329744L).flags(1);
        entityBuilder.property("userUuid", PropertyType.String).id(2, 5812551498679645210L).flags(2048).indexId(52, 2898740467172092422L);
        entityBuilder.property("workoutUuid", PropertyType.String).id(3, 5541252616913110310L).flags(2048).indexId(53, 3367750626924753768L);
        entityBuilder.property("text", PropertyType.String).id(4, 9022106446424214249L);
        entityBuilder.property("createdAt", PropertyType.Long).id(5, 7083535325760569761L).flags(2);
        entityBuilder.property("updatedAt", PropertyType.Long).id(6, 1947289419939896982L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxRealTimeProgramLastProgressEntry as entity 42. userId is declared second but is
     * property 4, and only programUuid is indexed (55).
     */
    private static void buildEntityBoxRealTimeProgramLastProgressEntry(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxRealTimeProgramLastProgressEntry");
        entityBuilder.id(42, 1448191858759409260L).lastPropertyId(4, 357127698692286644L);
        // The only id property in the model whose flag value is 3 rather than 1. Changing it
        // changes the model the store is opened with.
        entityBuilder.property("id", PropertyType.Long).id(1, 844201030538403293L).flags(3);
        entityBuilder.property("userId", PropertyType.String).id(4, 357127698692286644L);
        entityBuilder.property("programUuid", PropertyType.String).id(2, 7215824419876034345L).flags(2048).indexId(55, 4945574203507780280L);
        entityBuilder.property("progress", PropertyType.Int).id(3, 3095273700833766546L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxSleepTime as entity 34. All three times are Longs, not Dates. sleepDate alone is
     * indexed (index 43), with flag value 40, the same value used on BoxFoodLevel.level and
     * BoxPhotoCollageJoin.dateDay.
     */
    private static void buildEntityBoxSleepTime(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxSleepTime");
        entityBuilder.id(34, 2710371615225206756L).lastPropertyId(4, 8411390719236712592L);
        entityBuilder.property("id", PropertyType.Long).id(1, 3410691029292322677L).flags(1);
        entityBuilder.property("startSleepTime", PropertyType.Long).id(2, 3820632225007149566L);
        entityBuilder.property("endSleepTime", PropertyType.Long).id(3, 1879385786556262460L);
        entityBuilder.property("sleepDate", PropertyType.Long).id(4, 8411390719236712592L).flags(40).indexId(43, 2256722720912240460L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxTrainer as entity 22, the target of BoxWorkoutProgramme.trainer. Only uuid is
     * indexed (index 32), and video is the one property with flags(2).
     */
    private static void buildEntityBoxTrainer(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxTrainer");
        entityBuilder.id(22, 8034292974204049469L).lastPropertyId(6, 8350888506774490954L);
        entityBuilder.property("id", PropertyType.Long).id(1, 1418611091585020751L).flags(1);
        entityBuilder.property("uuid", PropertyType.String).id(2, 3410541955878922235L).flags(2048).indexId(32, 7627248079302489056L);
        entityBuilder.property("name", PropertyType.String).id(3, 8559036494209600181L);
        entityBuilder.property("lastName", PropertyType.String).id(4, 5561335936658916302L);
        entityBuilder.property("text", PropertyType.String).id(5, 4061296173047333910L);
        entityBuilder.property("video", PropertyType.String).id(6, 8350888506774490954L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxUserCredits as entity 10. Its twelve properties are numbered 1 to 12 in call
     * order, and all but the last are plain values.
     */
    private static void buildEntityBoxUserCredits(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxUserCredits");
        entityBuilder.id(10, 1111292216040089583L).lastPropertyId(12, 4777395641108650827L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 4654231853747451402L).flags(1);
        entityBuilder.property("userUuid", PropertyType.String).id(2, 4524753236860479486L);
        entityBuilder.property("birthDate", PropertyType.Date).id(3, 2493954162626580258L);
        entityBuilder.property("firstName", PropertyType.String).id(4, 6443004248821386454L);
        entityBuilder.property("lastName", PropertyType.String).id(5, 990538737003935035L);
        entityBuilder.property("email", PropertyType.String).id(6, 4091106048223153699L);
        entityBuilder.property("isSocial", PropertyType.Bool).id(7, 5551293132834780286L);
        entityBuilder.property("pwdHashed", PropertyType.String).id(8, 2136442361440726549L);
        entityBuilder.property("socialProvider", PropertyType.String).id(9, 8830427591689502588L);
        entityBuilder.property("socialProviderToken", PropertyType.String).id(10, 1803027058293634873L);
        entityBuilder.property("personalData", PropertyType.String).id(11, 3243151774468282088L).flags(2);
        // Links one BoxFileImage through the to-one field photo, indexed under 15. The property
        // stores the linked row's id, and a value of 0 means no image is linked.
        entityBuilder.property("photoId", "BoxFileImage", "photo", PropertyType.Relation).id(12, 4777395641108650827L).flags(1544).indexId(15, 825860767550459372L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxUserGoals as entity 27. enumCode is an Int, and the five goal values are Strings
     * with flags(2). They use the same names as BoxMeasurements in a different order: weight,
     * waist, bust, hips, thigh here versus weight, bust, waist, hips, thigh there.
     */
    private static void buildEntityBoxUserGoals(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxUserGoals");
        entityBuilder.id(27, 5474202762273997934L).lastPropertyId(7, 8017200141819787683L);
        entityBuilder.property("id", PropertyType.Long).id(1, 9181362155176134237L).flags(1);
        entityBuilder.property("enumCode", PropertyType.Int).id(2, 4166700370791798898L);
        entityBuilder.property("weight", PropertyType.String).id(3, 6149487112267760215L).flags(2);
        entityBuilder.property("waist", PropertyType.String).id(4, 6689401965554009892L).flags(2);
        entityBuilder.property("bust", PropertyType.String).id(5, 1288486186993718449L).flags(2);
        entityBuilder.property("hips", PropertyType.String).id(6, 6148533586113568020L).flags(2);
        entityBuilder.property("thigh", PropertyType.String).id(7, 8017200141819787683L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxUserMeasureSystem as entity 12, holding one Int systemCode beside the id.
     */
    private static void buildEntityBoxUserMeasureSystem(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxUserMeasureSystem");
        entityBuilder.id(12, 3028679898731488489L).lastPropertyId(2, 39128266246791956L);
        entityBuilder.property("id", PropertyType.Long).id(1, 832010748593140463L).flags(1);
        entityBuilder.property("systemCode", PropertyType.Int).id(2, 39128266246791956L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxUserPhoto as entity 7, the target of the photos relation in BoxPhotoCollageJoin.
     * dateDay is property 1 although it is declared third.
     */
    private static void buildEntityBoxUserPhoto(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxUserPhoto");
        entityBuilder.id(7, 7902724496910578199L).lastPropertyId(6, 7366865116192201451L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(2, 6817474964317332188L).flags(1);
        entityBuilder.property("date", PropertyType.Date).id(3, 4177208819108719671L);
        entityBuilder.property("dateDay", PropertyType.Date).id(1, 8114931419320763583L);
        // The three to-one links go to BoxFileImage, BoxMeasurements and back to
        // BoxPhotoCollageJoin. They use index ids 9, 10 and 11 in call order.
        entityBuilder.property("fileImageId", "BoxFileImage", "fileImage", PropertyType.Relation).id(4, 2599821562683992927L).flags(1544).indexId(9, 6579673617700880887L);
        entityBuilder.property("measureId", "BoxMeasurements", "measure", PropertyType.Relation).id(5, 8821368379881536780L).flags(1544).indexId(10, 7130535574765001853L);
        entityBuilder.property("joinId", "BoxPhotoCollageJoin", "join", PropertyType.Relation).id(6, 7366865116192201451L).flags(1544).indexId(11, 874492614313897945L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxUserPhotoCollage as entity 5, the target of the collages relation. It has five
     * to-one links, more than any other entity here: left and right images, left and right
     * measurements, and the join. Their index ids run from 3 to 7 in call order.
     */
    private static void buildEntityBoxUserPhotoCollage(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxUserPhotoCollage");
        entityBuilder.id(5, 2508442535118915740L).lastPropertyId(8, 6879511731736513541L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(2, 2436471802726078855L).flags(1);
        entityBuilder.property("date", PropertyType.Date).id(3, 6303405764341442718L);
        entityBuilder.property("dateDay", PropertyType.Date).id(1, 9037759233515815333L);
        entityBuilder.property("leftImageId", "BoxFileImage", "leftImage", PropertyType.Relation).id(4, 6835872548577410927L).flags(1544).indexId(3, 4938281623513803223L);
        entityBuilder.property("rightImageId", "BoxFileImage", "rightImage", PropertyType.Relation).id(5, 1550144083109515012L).flags(1544).indexId(4, 6161805892114297065L);
        entityBuilder.property("leftMeasureId", "BoxMeasurements", "leftMeasure", PropertyType.Relation).id(6, 2601210507451638142L).flags(1544).indexId(5, 4781918605347126559L);
        entityBuilder.property("rightMeasureId", "BoxMeasurements", "rightMeasure", PropertyType.Relation).id(7, 2851470259991382242L).flags(1544).indexId(6, 1134218583326029655L);
        entityBuilder.property("joinId", "BoxPhotoCollageJoin", "join", PropertyType.Relation).id(8, 6879511731736513541L).flags(1544).indexId(7, 5697870542799069726L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxUserProgramEntry as entity 44, the highest entity id, so its id and uid are the
     * ones repeated in lastEntityId in getModel(). Its sixteen properties are numbered 1 to 16 in
     * call order. Only uuid is indexed (index 58), and createdAt and addedAt are Longs with
     * flags(2).
     */
    private static void buildEntityBoxUserProgramEntry(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxUserProgramEntry");
        entityBuilder.id(44, 3688287329657263315L).lastPropertyId(16, 5894470096449002024L);
        entityBuilder.property("id", PropertyType.Long).id(1, 3789996186081349235L).flags(1);
        entityBuilder.property("uuid", PropertyType.String).id(2, 593886994194099068L).flags(2048).indexId(58, 8563822447266967175L);
        entityBuilder.property("title", PropertyType.String).id(3, 1629478469097486483L);
        entityBuilder.property("coverTitle", PropertyType.String).id(4, 1571304511975011500L);
        entityBuilder.property("description", PropertyType.String).id(5, 7677573778949433618L);
        entityBuilder.property("categories", PropertyType.String).id(6, 799274970761965983L);
        entityBuilder.property("image", PropertyType.String).id(7, 88154742608142303L);
        entityBuilder.property("level", PropertyType.Int).id(8, 6348959672048217290L);
        entityBuilder.property("weeks", PropertyType.Int).id(9, 882579971518002123L);
        entityBuilder.property("daysPerWeek", PropertyType.Int).id(10, 513926596897442156L);
        entityBuilder.property("shareCode", PropertyType.String).id(11, 5690765883796777312L);
        entityBuilder.property("createdAt", PropertyType.Long).id(12, 1995087709930064100L).flags(2);
        entityBuilder.property("addedAt", PropertyType.Long).id(13, 6183985314739578846L).flags(2);
        entityBuilder.property("ownerFirstName", PropertyType.String).id(14, 6838186282078109198L);
        entityBuilder.property("ownerLastName", PropertyType.String).id(15, 6875321113634612385L);
        entityBuilder.property("isCurrentOwner", PropertyType.Bool).id(16, 5894470096449002024L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxUserSubscription as entity 3, holding an Int subscriptionCode and a String
     * buyItem with flags(2).
     */
    private static void buildEntityBoxUserSubscription(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxUserSubscription");
        entityBuilder.id(3, 996899610918024660L).lastPropertyId(3, 4045677841852883441L);
        entityBuilder.property("id", PropertyType.Long).id(1, 6752132735516042901L).flags(1);
        entityBuilder.property("subscriptionCode", PropertyType.Int).id(2, 4423923917326505942L);
        entityBuilder.property("buyItem", PropertyType.String).id(3, 4045677841852883441L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxWaterGlass as entity 35. Its date is a Long, not a Date as in
     * BoxFoodHistoryWater, so code reading it gets a raw long value.
     */
    private static void buildEntityBoxWaterGlass(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxWaterGlass");
        entityBuilder.id(35, 4574266214374130706L).lastPropertyId(3, 7945311973407438910L);
        entityBuilder.property("id", PropertyType.Long).id(1, 5171615007429257571L).flags(1);
        entityBuilder.property("date", PropertyType.Long).id(2, 2621085428001232448L);
        entityBuilder.property("countGlass", PropertyType.Int).id(3, 7945311973407438910L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxWeekActivity as entity 6, with a Bool flag and an Int order.
     */
    private static void buildEntityBoxWeekActivity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxWeekActivity");
        entityBuilder.id(6, 5451190769866274302L).lastPropertyId(4, 8915513134971444623L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 8766057522967617376L).flags(1);
        entityBuilder.property("flag", PropertyType.Bool).id(2, 3463399746628386986L);
        entityBuilder.property("order", PropertyType.Int).id(3, 3493967047971950578L);
        // Links each row to one BoxWorkoutProgramme through index 8. BoxWorkoutWorkout uses the
        // same target and field name with index 22.
        entityBuilder.property("workoutProgrammeId", "BoxWorkoutProgramme", "workoutProgramme", PropertyType.Relation).id(4, 8915513134971444623L).flags(1544).indexId(8, 6942874050384281438L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxWorkoutAchievement as entity 24, with no links and no indexes. type, threshold
     * and sortOrder are Ints, name is a String and isAchieved is a Bool.
     */
    private static void buildEntityBoxWorkoutAchievement(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxWorkoutAchievement");
        entityBuilder.id(24, 6653210465434516148L).lastPropertyId(6, 6745172901892475572L);
        entityBuilder.property("id", PropertyType.Long).id(1, 3888433459474118753L).flags(1);
        entityBuilder.property("type", PropertyType.Int).id(2, 1883943445775144664L);
        entityBuilder.property("threshold", PropertyType.Int).id(3, 6891752311617436678L);
        entityBuilder.property("name", PropertyType.String).id(4, 4998851904214370531L);
        entityBuilder.property("isAchieved", PropertyType.Bool).id(5, 3194672041457570853L);
        entityBuilder.property("sortOrder", PropertyType.Int).id(6, 6745172901892475572L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxWorkoutEquipment as entity 11, with two to-one links: one to BoxWorkoutExercise
     * (index 17) and one to BoxUserProgramEntry.
     */
    private static void buildEntityBoxWorkoutEquipment(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxWorkoutEquipment");
        entityBuilder.id(11, 4859132369194011041L).lastPropertyId(5, 4710866716614624153L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 3278292657440935266L).flags(1);
        entityBuilder.property("uuid", PropertyType.String).id(2, 4072775462638855231L).flags(2048).indexId(16, 747434111328713699L);
        entityBuilder.property("name", PropertyType.String).id(3, 7394637167593441747L);
        entityBuilder.property("workoutExerciseId", "BoxWorkoutExercise", "workoutExercise", PropertyType.Relation).id(4, 8386562170731118715L).flags(1544).indexId(17, 4506612106398427780L);
        // Index 59 is the highest index id in the model and matches lastIndexId in getModel(). A
        // new index must therefore take id 60 or above, and that call must be raised to match.
        entityBuilder.property("userProgramId", "BoxUserProgramEntry", "userProgram", PropertyType.Relation).id(5, 4710866716614624153L).flags(1544).indexId(59, 2397841529543487767L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxWorkoutExercise as entity 21, which sits in the middle of the workout chain.
     * BoxWorkoutEquipment, BoxWorkoutMuscle and BoxWorkoutPart each link to it, and
     * BoxWorkoutVideo names it in a standalone relation. durationMs and restDurationMs are Longs,
     * and three String fields carry flags(2).
     */
    private static void buildEntityBoxWorkoutExercise(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxWorkoutExercise");
        entityBuilder.id(21, 3674947696159926042L).lastPropertyId(13, 2274552752587963738L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 1856589032542591914L).flags(1);
        entityBuilder.property("uuid", PropertyType.String).id(2, 1101545917098379095L).flags(2048).indexId(29, 7447890205524876637L);
        entityBuilder.property("name", PropertyType.String).id(3, 1459407827659657723L);
        entityBuilder.property("description", PropertyType.String).id(4, 8484249493789085556L);
        entityBuilder.property("shortDetail", PropertyType.String).id(5, 5465401037749793248L);
        entityBuilder.property("repetitions", PropertyType.String).id(6, 743585633444654069L);
        entityBuilder.property("durationMs", PropertyType.Long).id(7, 6489297781832012576L);
        entityBuilder.property("restDurationMs", PropertyType.Long).id(8, 5673227840131825975L);
        entityBuilder.property("primaryImage", PropertyType.String).id(9, 8462675893636780162L).flags(2);
        entityBuilder.property("videoLocal", PropertyType.String).id(10, 2440142173645930869L).flags(2);
        entityBuilder.property("replacements", PropertyType.String).id(11, 958954944145922114L).flags(2);
        // The two outgoing links point to BoxWorkoutVideo (index 30) and BoxWorkoutExerciseCircuit
        // (index 31).
        entityBuilder.property("videoId", "BoxWorkoutVideo", "video", PropertyType.Relation).id(12, 2661275770634853226L).flags(1544).indexId(30, 1096157447862381796L);
        entityBuilder.property("workoutExerciseCircuitId", "BoxWorkoutExerciseCircuit", "workoutExerciseCircuit", PropertyType.Relation).id(13, 2274552752587963738L).flags(1544).indexId(31, 4229700163739572255L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxWorkoutExerciseCircuit as entity 29, which links to one BoxWorkoutWorkout
     * through index 38. Since BoxWorkoutExercise rows link to a circuit, an exercise reaches its
     * workout in two steps.
     */
    private static void buildEntityBoxWorkoutExerciseCircuit(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxWorkoutExerciseCircuit");
        entityBuilder.id(29, 3148327799506419027L).lastPropertyId(6, 7018275216010362783L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 4288908305985500091L).flags(1);
        entityBuilder.property("uuid", PropertyType.String).id(2, 3304160093910855619L).flags(2048).indexId(37, 8093207956984952275L);
        entityBuilder.property("name", PropertyType.String).id(3, 7368578875208031783L);
        entityBuilder.property("repetitionsData", PropertyType.String).id(4, 7729895300267216275L);
        entityBuilder.property("restDurationMs", PropertyType.Long).id(5, 3447927420600776058L);
        entityBuilder.property("workoutWorkoutId", "BoxWorkoutWorkout", "workoutWorkout", PropertyType.Relation).id(6, 7018275216010362783L).flags(1544).indexId(38, 7939529606796924271L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxWorkoutHistoryEntry as entity 25, which has no relation properties. The
     * programme and workout are stored as uuid Strings, and of those only uuidWorkout is indexed
     * (index 34). date is indexed too (index 39), with flag value 8 as in BoxFoodHistory.
     */
    private static void buildEntityBoxWorkoutHistoryEntry(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxWorkoutHistoryEntry");
        entityBuilder.id(25, 7921632723488244170L).lastPropertyId(8, 1063626324398266553L);
        entityBuilder.property("id", PropertyType.Long).id(1, 2310491806440832560L).flags(1);
        entityBuilder.property("name", PropertyType.String).id(2, 4914152187939666997L);
        entityBuilder.property("uuidWorkoutProgramme", PropertyType.String).id(3, 8970182129801746609L);
        entityBuilder.property("uuidWorkout", PropertyType.String).id(4, 4887061546652157359L).flags(2048).indexId(34, 2307369430817138441L);
        entityBuilder.property("date", PropertyType.Date).id(5, 9215889301983715482L).flags(8).indexId(39, 1745650877344607342L);
        entityBuilder.property("weekNum", PropertyType.Int).id(6, 52638225761667596L);
        entityBuilder.property("durationMs", PropertyType.Long).id(7, 5270819059824792705L);
        entityBuilder.property("type", PropertyType.String).id(8, 1063626324398266553L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxWorkoutLifetimeProgramEntry as entity 31, the target of the to-one links in
     * BoxCompletedWorkoutLifetime and BoxLifetimeWorkout. Its uuid is indexed under 40.
     */
    private static void buildEntityBoxWorkoutLifetimeProgramEntry(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxWorkoutLifetimeProgramEntry");
        entityBuilder.id(31, 1720985972738764234L).lastPropertyId(7, 1351433961713415547L);
        entityBuilder.property("id", PropertyType.Long).id(1, 7082504903995862571L).flags(1);
        entityBuilder.property("uuid", PropertyType.String).id(2, 7639630326425083958L).flags(2048).indexId(40, 1271223603743447895L);
        entityBuilder.property("countOfWorkout", PropertyType.Int).id(3, 4790022278407171428L);
        entityBuilder.property("image", PropertyType.String).id(4, 7657696415234703714L);
        entityBuilder.property("title", PropertyType.String).id(5, 6104106078108857515L);
        // startDate is declared before isCompleted but has property id 7 against 6, and it is the
        // entity's lastPropertyId.
        entityBuilder.property("startDate", PropertyType.Date).id(7, 1351433961713415547L);
        entityBuilder.property("isCompleted", PropertyType.Bool).id(6, 4235299779508204712L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxWorkoutMuscle as entity 9, holding the id, an indexed uuid (index 13), a name
     * and a link to one BoxWorkoutExercise (index 14).
     */
    private static void buildEntityBoxWorkoutMuscle(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxWorkoutMuscle");
        entityBuilder.id(9, 3629610759715540555L).lastPropertyId(4, 8097842387327107282L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 3624116635794575108L).flags(1);
        entityBuilder.property("uuid", PropertyType.String).id(2, 155257607896574601L).flags(2048).indexId(13, 2128913763957981278L);
        entityBuilder.property("name", PropertyType.String).id(3, 4436749357806328043L);
        entityBuilder.property("workoutExerciseId", "BoxWorkoutExercise", "workoutExercise", PropertyType.Relation).id(4, 8097842387327107282L).flags(1544).indexId(14, 4233548055081191287L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxWorkoutPart as entity 17. It has the same four-property shape as
     * BoxWorkoutMuscle, with index 23 on uuid and index 24 on the exercise link.
     */
    private static void buildEntityBoxWorkoutPart(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxWorkoutPart");
        entityBuilder.id(17, 452825400186324018L).lastPropertyId(4, 8692295700310810157L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 1149281429019766222L).flags(1);
        entityBuilder.property("uuid", PropertyType.String).id(2, 3981765882717554955L).flags(2048).indexId(23, 4449877518343358402L);
        entityBuilder.property("name", PropertyType.String).id(3, 549539690283599354L);
        entityBuilder.property("workoutExerciseId", "BoxWorkoutExercise", "workoutExercise", PropertyType.Relation).id(4, 8692295700310810157L).flags(1544).indexId(24, 4315704099515501710L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxWorkoutProgramme as entity 26, the target of links from BoxWorkoutWorkout and
     * BoxWeekActivity. It links on to one BoxTrainer through index 36. maxDate is a Date, and the
     * two image fields carry flags(2).
     */
    private static void buildEntityBoxWorkoutProgramme(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxWorkoutProgramme");
        entityBuilder.id(26, 5970045937794549535L).lastPropertyId(10, 8004530630940744993L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 4810551147635428115L).flags(1);
        entityBuilder.property("uuid", PropertyType.String).id(2, 2345072266126925581L).flags(2048).indexId(35, 5101345380224359410L);
        entityBuilder.property("selected", PropertyType.Bool).id(3, 5040169466607090494L);
        entityBuilder.property("name", PropertyType.String).id(4, 8976356135003804597L);
        entityBuilder.property("weeks", PropertyType.Int).id(5, 6520581274517877935L);
        entityBuilder.property("maxDate", PropertyType.Date).id(6, 1210275904853408871L);
        entityBuilder.property("description", PropertyType.String).id(7, 3415909038471575208L);
        entityBuilder.property("foregroundImage", PropertyType.String).id(8, 6536260101880904483L).flags(2);
        entityBuilder.property("backgroundImage", PropertyType.String).id(9, 1743687960968074403L).flags(2);
        entityBuilder.property("trainerId", "BoxTrainer", "trainer", PropertyType.Relation).id(10, 8004530630940744993L).flags(1544).indexId(36, 5280644879323908263L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxWorkoutStart as entity 1, the lowest entity id, with no entity flags, no indexes
     * and no links. lastPropertyId 5 is weekShiftV2, which is declared after weekShift (property
     * 3).
     */
    private static void buildEntityBoxWorkoutStart(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxWorkoutStart");
        entityBuilder.id(1, 4648009735327369168L).lastPropertyId(5, 6366153220775574691L);
        entityBuilder.property("id", PropertyType.Long).id(1, 6668664285034226436L).flags(1);
        entityBuilder.property("date", PropertyType.Date).id(2, 4829918875985624114L);
        entityBuilder.property("weekShift", PropertyType.Int).id(3, 3164699838199505842L);
        entityBuilder.property("weekShiftV2", PropertyType.Int).id(5, 6366153220775574691L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxWorkoutVideo as entity 15, the target of the video link in BoxWorkoutExercise.
     * uri is its only property with flags(2).
     */
    private static void buildEntityBoxWorkoutVideo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxWorkoutVideo");
        entityBuilder.id(15, 7543851312189738122L).lastPropertyId(4, 3442147887302014978L);
        entityBuilder.property("id", PropertyType.Long).id(1, 4356149065959778293L).flags(1);
        entityBuilder.property("format", PropertyType.String).id(2, 3684210699648674647L);
        entityBuilder.property("resolution", PropertyType.Int).id(3, 2279427254982001916L);
        entityBuilder.property("uri", PropertyType.String).id(4, 3442147887302014978L).flags(2);
        // A standalone relation going back the other way: relation 3 targets entity 21, whose id
        // and uid are those of BoxWorkoutExercise.
        entityBuilder.relation("workoutExercise", 3, 3619671572853348745L, 21, 3674947696159926042L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxWorkoutWeeks as entity 2. Its uuid index has id 1, the lowest index id in the
     * model, and workoutWorkoutId links each row to one BoxWorkoutWorkout through index 2.
     */
    private static void buildEntityBoxWorkoutWeeks(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxWorkoutWeeks");
        entityBuilder.id(2, 673632876033923955L).lastPropertyId(5, 1676544963709825815L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 3747846305066139208L).flags(1);
        entityBuilder.property("uuid", PropertyType.String).id(2, 7143623379565689347L).flags(2048).indexId(1, 4637835079936118999L);
        entityBuilder.property("week", PropertyType.Int).id(3, 5494656647453097492L);
        entityBuilder.property("sort", PropertyType.Int).id(4, 7040505120665932215L);
        entityBuilder.property("workoutWorkoutId", "BoxWorkoutWorkout", "workoutWorkout", PropertyType.Relation).id(5, 1676544963709825815L).flags(1544).indexId(2, 5135903717269345773L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxWorkoutWorkout as entity 16. BoxWorkoutWeeks and BoxWorkoutExerciseCircuit link
     * to it, and it links on to one BoxWorkoutProgramme through index 22. The four image fields
     * all carry flags(2), typeCode is an Int and durationMs is a Long.
     */
    private static void buildEntityBoxWorkoutWorkout(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxWorkoutWorkout");
        entityBuilder.id(16, 2493318197927029074L).lastPropertyId(11, 4262168041970692706L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 2992626613610070243L).flags(1);
        entityBuilder.property("uuid", PropertyType.String).id(2, 8885572983403188335L).flags(2048).indexId(21, 7184596801342285416L);
        entityBuilder.property("name", PropertyType.String).id(3, 8111087048535818461L);
        entityBuilder.property("durationMs", PropertyType.Long).id(4, 6971745337812279350L);
        entityBuilder.property("description", PropertyType.String).id(5, 6967770418410579192L);
        entityBuilder.property("typeCode", PropertyType.Int).id(6, 9026165970296621675L);
        entityBuilder.property("image", PropertyType.String).id(7, 6554947632245518663L).flags(2);
        entityBuilder.property("imageBackground", PropertyType.String).id(8, 5080371540825766593L).flags(2);
        entityBuilder.property("imageForeground", PropertyType.String).id(9, 8511452771898992584L).flags(2);
        entityBuilder.property("imageBackgroundBlurred", PropertyType.String).id(10, 4367180781086551758L).flags(2);
        entityBuilder.property("workoutProgrammeId", "BoxWorkoutProgramme", "workoutProgramme", PropertyType.Relation).id(11, 4262168041970692706L).flags(1544).indexId(22, 3799899151597927928L);
        entityBuilder.entityDone();
    }

    /**
     * Declares BoxYouTubeWorkoutNote as entity 39, with the same fields, types and flags as
     * BoxRTWorkoutNote but its own ids. Its two uuid indexes are 51 and 49.
     */
    private static void buildEntityBoxYouTubeWorkoutNote(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxYouTubeWorkoutNote");
        entityBuilder.id(39, 3974305207459794716L).lastPropertyId(7, 6188683007426130818L);
        entityBuilder.property("id", PropertyType.Long).id(1, 2067270375752378057L).flags(1);
        // userUuid is declared second yet has property id 7, which is also the entity's
        // lastPropertyId.
        entityBuilder.property("userUuid", PropertyType.String).id(7, 6188683007426130818L).flags(2048).indexId(51, 3097842809431267612L);
        entityBuilder.property("workoutUuid", PropertyType.String).id(3, 6961762604895559845L).flags(2048).indexId(49, 2148779123562766942L);
        entityBuilder.property("text", PropertyType.String).id(4, 775493022563194644L);
        entityBuilder.property("createdAt", PropertyType.Long).id(5, 5373331020457410903L).flags(2);
        entityBuilder.property("updatedAt", PropertyType.Long).id(6, 7693210235134012234L).flags(2);
        entityBuilder.entityDone();
    }
}
