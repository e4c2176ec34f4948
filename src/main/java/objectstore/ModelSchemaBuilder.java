package objectstore;

import flatbuf.TableBufferBuilder;

import idstruct.IdUidStruct;

import io.objectbox.model.EntityFlags;
import io.objectbox.model.Model;
import io.objectbox.model.ModelEntity;
import io.objectbox.model.ModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * ObjectBox's ModelBuilder under the name the generated component uses: it writes the database
 * model (io.objectbox.model.Model) as a flatbuffer that BoxStoreBuilder takes. The component fills
 * in the last ids and writes the model table itself, so those fields and the buffer are public;
 * build() writes the same table for other callers.
 */
public class ModelSchemaBuilder {
    /** The model format version BoxStore reads. */
    public static final int MODEL_VERSION = 2;

    public final TableBufferBuilder buffer = new TableBufferBuilder();
    /** Offsets of the finished entity tables, in the order they were described. */
    public final List<Integer> entityOffsets = new ArrayList<>();
    public long version = 1;
    public Integer lastEntityId;
    public Long lastEntityUid;
    public Integer lastIndexId;
    public Long lastIndexUid;
    public Integer lastRelationId;
    public Long lastRelationUid;

    /** Writes a vector of the tables at the given offsets and returns its offset. */
    public int createOffsetVector(List<Integer> offsets) {
        int[] offsetArray = new int[offsets.size()];
        for (int i = 0; i < offsetArray.length; i++) {
            offsetArray[i] = offsets.get(i);
        }
        return buffer.createVectorOfTables(offsetArray);
    }

    public EntityBuilder entity(String name) {
        return new EntityBuilder(name);
    }

    public ModelSchemaBuilder lastEntityId(int id, long uid) {
        this.lastEntityId = id;
        this.lastEntityUid = uid;
        return this;
    }

    public ModelSchemaBuilder lastIndexId(int id, long uid) {
        this.lastIndexId = id;
        this.lastIndexUid = uid;
        return this;
    }

    public ModelSchemaBuilder lastRelationId(int id, long uid) {
        this.lastRelationId = id;
        this.lastRelationUid = uid;
        return this;
    }

    /** Writes the model table over the entities described so far and returns the model bytes. */
    public byte[] build() {
        int nameOffset = buffer.createString("default");
        int entitiesOffset = createOffsetVector(entityOffsets);
        Model.startModel(buffer);
        Model.addName(buffer, nameOffset);
        Model.addModelVersion(buffer, MODEL_VERSION);
        Model.addVersion(buffer, version);
        Model.addEntities(buffer, entitiesOffset);
        if (lastEntityId != null) {
            Model.addLastEntityId(buffer, IdUidStruct.create(buffer, lastEntityId, lastEntityUid));
        }
        if (lastIndexId != null) {
            Model.addLastIndexId(buffer, IdUidStruct.create(buffer, lastIndexId, lastIndexUid));
        }
        if (lastRelationId != null) {
            Model.addLastRelationId(buffer, IdUidStruct.create(buffer, lastRelationId, lastRelationUid));
        }
        buffer.finish(Model.endModel(buffer));
        return buffer.sizedByteArray();
    }

    /**
     * Describes one entity. Its properties are written one after the other: starting a property
     * finishes the one before, and entityDone finishes the last one and the entity.
     */
    public class EntityBuilder {
        public final String name;
        public final List<Integer> propertyOffsets = new ArrayList<>();
        public Integer id;
        public Long uid;
        public Integer flags;
        public Integer lastPropertyId;
        public Long lastPropertyUid;
        public PropertyBuilder propertyBuilder;
        public boolean finished;

        public EntityBuilder(String name) {
            this.name = name;
        }

        public EntityBuilder id(int id, long uid) {
            checkNotFinished();
            this.id = id;
            this.uid = uid;
            return this;
        }

        public EntityBuilder lastPropertyId(int lastPropertyId, long lastPropertyUid) {
            checkNotFinished();
            this.lastPropertyId = lastPropertyId;
            this.lastPropertyUid = lastPropertyUid;
            return this;
        }

        public EntityBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }

        /** Lets ObjectBox build the entity through its no-argument constructor. */
        public EntityBuilder useNoArgConstructor() {
            return flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        }

        public void checkNotFinished() {
            if (finished) {
                throw new IllegalStateException("Already finished");
            }
        }

        public PropertyBuilder property(String name, int type) {
            return property(name, null, null, type);
        }

        public PropertyBuilder property(String name, String targetEntityName, int type) {
            return property(name, targetEntityName, null, type);
        }

        /**
         * Starts a property of the given type (io.objectbox.model.PropertyType); a relation names
         * its target entity and the virtual property that holds the ToOne.
         */
        public PropertyBuilder property(String name, String targetEntityName, String virtualTarget, int type) {
            checkNotFinished();
            finishProperty();
            propertyBuilder = new PropertyBuilder(name, targetEntityName, virtualTarget, type);
            return propertyBuilder;
        }

        void finishProperty() {
            if (propertyBuilder != null) {
                propertyOffsets.add(propertyBuilder.finish());
                propertyBuilder = null;
            }
        }

        public ModelSchemaBuilder entityDone() {
            checkNotFinished();
            finishProperty();
            finished = true;
            int nameOffset = buffer.createString(name);
            int propertiesOffset = createOffsetVector(propertyOffsets);
            ModelEntity.startModelEntity(buffer);
            ModelEntity.addName(buffer, nameOffset);
            ModelEntity.addProperties(buffer, propertiesOffset);
            if (id != null && uid != null) {
                ModelEntity.addId(buffer, IdUidStruct.create(buffer, id, uid));
            }
            if (lastPropertyId != null) {
                ModelEntity.addLastPropertyId(buffer, IdUidStruct.create(buffer, lastPropertyId, lastPropertyUid));
            }
            if (flags != null) {
                ModelEntity.addFlags(buffer, flags);
            }
            entityOffsets.add(ModelEntity.endModelEntity(buffer));
            return ModelSchemaBuilder.this;
        }
    }

    /**
     * Describes one property; its name and targets are written when it starts, the rest when it
     * finishes. flags (io.objectbox.model.PropertyFlags) may also be set directly after
     * checkNotFinished.
     */
    public class PropertyBuilder {
        private final int type;
        private final int nameOffset;
        private final int targetEntityOffset;
        private final int virtualTargetOffset;
        private int secondaryNameOffset;
        public boolean finished;
        public int flags;
        private int id;
        private long uid;
        private int indexId;
        private long indexUid;
        private int indexMaxValueLength;

        PropertyBuilder(String name, String targetEntityName, String virtualTarget, int type) {
            this.type = type;
            this.nameOffset = buffer.createString(name);
            this.targetEntityOffset = targetEntityName != null ? buffer.createString(targetEntityName) : 0;
            this.virtualTargetOffset = virtualTarget != null ? buffer.createString(virtualTarget) : 0;
        }

        public PropertyBuilder id(int id, long uid) {
            checkNotFinished();
            this.id = id;
            this.uid = uid;
            return this;
        }

        public PropertyBuilder indexId(int indexId, long indexUid) {
            checkNotFinished();
            this.indexId = indexId;
            this.indexUid = indexUid;
            return this;
        }

        public PropertyBuilder indexMaxValueLength(int indexMaxValueLength) {
            checkNotFinished();
            this.indexMaxValueLength = indexMaxValueLength;
            return this;
        }

        public PropertyBuilder setFlags(int flags) {
            checkNotFinished();
            this.flags = flags;
            return this;
        }

        public PropertyBuilder secondaryName(String secondaryName) {
            checkNotFinished();
            this.secondaryNameOffset = buffer.createString(secondaryName);
            return this;
        }

        public void checkNotFinished() {
            if (finished) {
                throw new IllegalStateException("Already finished");
            }
        }

        /** Writes the property table and returns its offset. */
        public int finish() {
            checkNotFinished();
            finished = true;
            ModelProperty.startModelProperty(buffer);
            ModelProperty.addName(buffer, nameOffset);
            if (targetEntityOffset != 0) {
                ModelProperty.addTargetEntity(buffer, targetEntityOffset);
            }
            if (virtualTargetOffset != 0) {
                ModelProperty.addVirtualTarget(buffer, virtualTargetOffset);
            }
            if (secondaryNameOffset != 0) {
                ModelProperty.addNameSecondary(buffer, secondaryNameOffset);
            }
            if (id != 0) {
                ModelProperty.addId(buffer, IdUidStruct.create(buffer, id, uid));
            }
            if (indexId != 0) {
                ModelProperty.addIndexId(buffer, IdUidStruct.create(buffer, indexId, indexUid));
            }
            if (indexMaxValueLength > 0) {
                ModelProperty.addMaxIndexValueLength(buffer, indexMaxValueLength);
            }
            ModelProperty.addType(buffer, type);
            if (flags != 0) {
                ModelProperty.addFlags(buffer, flags);
            }
            return ModelProperty.endModelProperty(buffer);
        }
    }
}
