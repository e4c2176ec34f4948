package idstruct;

import io.objectbox.flatbuffers.FlatBufferBuilder;
import io.objectbox.model.IdUid;

/**
 * ObjectBox's IdUid struct (io.objectbox.model.IdUid) under the name the generated component
 * uses: an id with its uid, written inline into the table that holds it.
 */
public final class IdUidStruct {
    private IdUidStruct() {
    }

    /** Writes the struct and returns its offset, for the table field added right after. */
    public static int create(FlatBufferBuilder builder, int id, long uid) {
        return IdUid.createIdUid(builder, id, uid);
    }
}
