/*
 * Describes BoxUserProgramEntry to ObjectBox: entity id 44, sixteen properties and two to-many
 * relations. Each Property carries its position in __ALL_PROPERTIES and its model id, and
 * BoxUserProgramEntryCursor caches those model ids to tag values when it writes. Both relations
 * are backlinks: each reads the entity's list and finds its members through a to-one on the target
 * type, so the link is stored on the target rows. The EntityInfo methods only return the static
 * constants.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.time.LocalDateTime;
import java.util.List;

public final class BoxUserProgramEntry_ implements EntityInfo<BoxUserProgramEntry> {

    public static final String __DB_NAME = "BoxUserProgramEntry";

    public static final int __ENTITY_ID = 44;

    public static final String __ENTITY_NAME = "BoxUserProgramEntry";

    public static final Class<BoxUserProgramEntry> __ENTITY_CLASS = BoxUserProgramEntry.class;

    public static final CursorFactory<BoxUserProgramEntry> __CURSOR_FACTORY = new BoxUserProgramEntryCursor.Factory();

    static final BoxUserProgramEntryIdGetter __ID_GETTER = new BoxUserProgramEntryIdGetter();

    /**
     * Every Property and RelationInfo below is bound to this shared metadata object, so it must be
     * initialised before them.
     */
    public final static BoxUserProgramEntry_ __INSTANCE = new BoxUserProgramEntry_();

    /**
     * The model id is the position plus 1 for every property here. The declarations are not in
     * position order, so read the second argument rather than the order in which they are
     * declared.
     */
    public final static Property<BoxUserProgramEntry> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<BoxUserProgramEntry> uuid =
            new Property<>(__INSTANCE, 1, 2, String.class, "uuid");

    public final static Property<BoxUserProgramEntry> title =
            new Property<>(__INSTANCE, 2, 3, String.class, "title");

    public final static Property<BoxUserProgramEntry> coverTitle =
            new Property<>(__INSTANCE, 3, 4, String.class, "coverTitle");

    public final static Property<BoxUserProgramEntry> description =
            new Property<>(__INSTANCE, 4, 5, String.class, "description");

    public final static Property<BoxUserProgramEntry> categories =
            new Property<>(__INSTANCE, 5, 6, String.class, "categories");

    public final static Property<BoxUserProgramEntry> image =
            new Property<>(__INSTANCE, 6, 7, String.class, "image");

    /**
     * shareCode is at position 10, so it follows daysPerWeek in __ALL_PROPERTIES even though it is
     * declared earlier.
     */
    public final static Property<BoxUserProgramEntry> shareCode =
            new Property<>(__INSTANCE, 10, 11, String.class, "shareCode");

    public final static Property<BoxUserProgramEntry> ownerFirstName =
            new Property<>(__INSTANCE, 13, 14, String.class, "ownerFirstName");

    public final static Property<BoxUserProgramEntry> ownerLastName =
            new Property<>(__INSTANCE, 14, 15, String.class, "ownerLastName");

    /**
     * The column is stored as a long, and LocalDateTimeConverter maps between that long and the
     * entity's LocalDateTime. The cursor calls the converter only for non-null values.
     */
    public final static Property<BoxUserProgramEntry> createdAt =
            new Property<>(__INSTANCE, 11, 12, long.class, "createdAt", false, "createdAt",
                    LocalDateTimeConverter.class, LocalDateTime.class);

    public final static Property<BoxUserProgramEntry> addedAt =
            new Property<>(__INSTANCE, 12, 13, long.class, "addedAt", false, "addedAt",
                    LocalDateTimeConverter.class, LocalDateTime.class);

    public final static Property<BoxUserProgramEntry> level =
            new Property<>(__INSTANCE, 7, 8, int.class, "level");

    public final static Property<BoxUserProgramEntry> weeks =
            new Property<>(__INSTANCE, 8, 9, int.class, "weeks");

    public final static Property<BoxUserProgramEntry> daysPerWeek =
            new Property<>(__INSTANCE, 9, 10, int.class, "daysPerWeek");

    /**
     * This is a boolean property, and the cursor writes it as 1 or 0.
     */
    public final static Property<BoxUserProgramEntry> isCurrentOwner =
            new Property<>(__INSTANCE, 15, 16, boolean.class, "isCurrentOwner");

    /**
     * Entries are listed by position, 0 to 15, which is why level, weeks and daysPerWeek come
     * before shareCode and the timestamps. Moving an entry without changing its second constructor
     * argument breaks that match.
     */
    @SuppressWarnings("unchecked")
    public final static Property<BoxUserProgramEntry>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            title,
            coverTitle,
            description,
            categories,
            image,
            level,
            weeks,
            daysPerWeek,
            shareCode,
            createdAt,
            addedAt,
            ownerFirstName,
            ownerLastName,
            isCurrentOwner
    };

    public final static Property<BoxUserProgramEntry> __ID_PROPERTY = id;

    /**
     * This is a backlink to BoxProgramWorkoutInfoEntry: the first getter returns the entity's
     * workouts list. Membership is held by each workout's userProgramId property and reached
     * through its userProgram ToOne.
     */
    public final static RelationInfo<BoxUserProgramEntry, BoxProgramWorkoutInfoEntry> workouts =
            new RelationInfo<>(__INSTANCE, BoxProgramWorkoutInfoEntry_.__INSTANCE,
            new ToManyGetter<BoxUserProgramEntry, BoxProgramWorkoutInfoEntry>() {
                @Override
                public List<BoxProgramWorkoutInfoEntry> getToMany(BoxUserProgramEntry entity) {
                    return entity.workouts;
                }
            }, BoxProgramWorkoutInfoEntry_.userProgramId, new ToOneGetter<BoxProgramWorkoutInfoEntry, BoxUserProgramEntry>() {
                @Override
                public ToOne<BoxUserProgramEntry> getToOne(BoxProgramWorkoutInfoEntry entity) {
                    return entity.userProgram;
                }
            }
    );

    /**
     * Equipment uses the same backlink shape, keyed by BoxWorkoutEquipment_.userProgramId and that
     * entity's userProgram ToOne.
     */
    public final static RelationInfo<BoxUserProgramEntry, BoxWorkoutEquipment> equipments =
            new RelationInfo<>(__INSTANCE, BoxWorkoutEquipment_.__INSTANCE,
                    new ToManyGetter<BoxUserProgramEntry, BoxWorkoutEquipment>() {
                        @Override
                        public List<BoxWorkoutEquipment> getToMany(BoxUserProgramEntry entity) {
                            return entity.equipments;
                        }
                    }, BoxWorkoutEquipment_.userProgramId, new ToOneGetter<BoxWorkoutEquipment, BoxUserProgramEntry>() {
                @Override
                public ToOne<BoxUserProgramEntry> getToOne(BoxWorkoutEquipment entity) {
                    return entity.userProgram;
                }
            }
    );

    @Override
    public Property<BoxUserProgramEntry>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxUserProgramEntry> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BoxUserProgramEntry> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxUserProgramEntry> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<BoxUserProgramEntry> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Reads the id through the entity's getter, and the cursor's getId delegates to this.
     */
    static final class BoxUserProgramEntryIdGetter implements IdGetter<BoxUserProgramEntry> {
        @Override
        public long getId(BoxUserProgramEntry object) {
            return object.getId();
        }
    }
}
