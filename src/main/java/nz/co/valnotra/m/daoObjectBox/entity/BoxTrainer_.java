/*
 * Describes the BoxTrainer entity to ObjectBox: its names, entity ID, cursor factory, ID getter,
 * six property descriptors and a to-many relation to BoxWorkoutProgramme. BoxTrainerCursor reads
 * the property IDs from these descriptors when writing records, and queries can use them to name
 * columns. The EntityInfo methods at the end return these same static values, so one shared
 * instance serves every caller.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import android.net.Uri;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Properties for entity "BoxTrainer". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BoxTrainer_ implements EntityInfo<BoxTrainer> {

    public final static String __DB_NAME = "BoxTrainer";
    public final static int __ENTITY_ID = 22;
    public final static String __ENTITY_NAME = "BoxTrainer";
    public final static Class<BoxTrainer> __ENTITY_CLASS = BoxTrainer.class;
    /**
     * Created before __INSTANCE. Static initialisers run top to bottom, so the factory and ID
     * getter already exist when the descriptors below are built.
     */
    public final static CursorFactory<BoxTrainer> __CURSOR_FACTORY = new BoxTrainerCursor.Factory();
    final static BoxTrainerIdGetter __ID_GETTER = new BoxTrainerIdGetter();
    /**
     * Must stay above the property fields. Each Property takes __INSTANCE as its owner, and
     * declaring it later would hand them null.
     */
    public final static BoxTrainer_ __INSTANCE = new BoxTrainer_();

    /**
     * The two numbers are the ordinal, which matches the position in __ALL_PROPERTIES, and the
     * property ID the cursor sends to the store. true marks this as the ID property.
     */
    public static final Property<BoxTrainer> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<BoxTrainer> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public static final Property<BoxTrainer> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");
    public static final Property<BoxTrainer> lastName = new Property<>(__INSTANCE, 3, 4, String.class, "lastName");
    public static final Property<BoxTrainer> text = new Property<>(__INSTANCE, 4, 5, String.class, "text");
    /**
     * Kept as a String column. ConverterUri maps between that string and the entity's Uri field.
     */
    public static final Property<BoxTrainer> video = new Property<>(__INSTANCE, 5, 6, String.class, "video", false, "video",
            ConverterUri.class, Uri.class);
    /**
     * Listed in ordinal order, 0 to 5, matching the ordinals given to each descriptor.
     */
    @SuppressWarnings("unchecked")
    public static final Property<BoxTrainer>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            name,
            lastName,
            text,
            video
    };
    @SuppressWarnings("unchecked")
    public static final Property<BoxTrainer> __ID_PROPERTY = id;
    /**
     * Backlink relation: a trainer's programmes are the BoxWorkoutProgramme records whose
     * trainerId points at it. The first getter reads the list on the trainer. The second reads the
     * trainer ToOne on the programme side, so both ends of the link are reachable.
     */
    public final static RelationInfo<BoxTrainer, BoxWorkoutProgramme> programmes =
            new RelationInfo<>(__INSTANCE, BoxWorkoutProgramme_.__INSTANCE,
                    new ToManyGetter<BoxTrainer, BoxWorkoutProgramme>() {
                        @Override
                        public List<BoxWorkoutProgramme> getToMany(BoxTrainer entity) {
                            return entity.programmes;
                        }
                    },
                    BoxWorkoutProgramme_.trainerId,
                    new ToOneGetter<BoxWorkoutProgramme, BoxTrainer>() {
                        @Override
                        public ToOne<BoxTrainer> getToOne(BoxWorkoutProgramme entity) {
                            return entity.trainer;
                        }
                    });

    @Override
    public Property<BoxTrainer>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getDbName() {
        // Returns a literal rather than __DB_NAME, so a rename has to change both places.
        return "BoxTrainer";
    }

    @Override
    public IdGetter<BoxTrainer> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxTrainer> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // The same literal as __ENTITY_ID; the two have to be kept equal.
        return 22;
    }

    @Override
    public String getEntityName() {
        // Also a literal, duplicating __ENTITY_NAME.
        return "BoxTrainer";
    }

    @Override
    public Class<BoxTrainer> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<BoxTrainer> getIdProperty() {
        return __ID_PROPERTY;
    }

    /** Reads the ID of a {@link BoxTrainer}. */
    static final class BoxTrainerIdGetter implements IdGetter<BoxTrainer> {
        @Override
        public long getId(BoxTrainer object) {
            // Reached through __ID_GETTER by BoxTrainerCursor.getId.
            return object.getId();
        }
    }
}
