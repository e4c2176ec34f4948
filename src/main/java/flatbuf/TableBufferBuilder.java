package flatbuf;

import io.objectbox.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;

/**
 * ObjectBox's FlatBufferBuilder under the name the generated component uses. That code finishes
 * the buffer by hand through the fields bb, space, minAlign and finished, which FlatBufferBuilder
 * keeps package-private; this builder mirrors them in public fields after each step that changes
 * them. The buffer is followed through its own ByteBufferFactory, which sees every buffer the
 * builder creates, including the larger ones it moves to as it grows.
 */
public class TableBufferBuilder extends FlatBufferBuilder {
    /** The buffer being written; written bytes run from space to its end. */
    public ByteBuffer bb;
    /** Where the written bytes start in bb. */
    public int space;
    /** The largest alignment asked for so far; a finish aligns the root offset to it. */
    public int minAlign;
    /**
     * Set when the buffer is finished, by finish or by hand; only then can its bytes be read
     * (sizedByteArray, dataBuffer).
     */
    public boolean finished;

    private final TrackingFactory buffers;

    public TableBufferBuilder() {
        this(1024);
    }

    public TableBufferBuilder(int initialSize) {
        this(initialSize, new TrackingFactory(HeapByteBufferFactory.INSTANCE));
    }

    private TableBufferBuilder(int initialSize, TrackingFactory buffers) {
        super(initialSize, buffers);
        this.buffers = buffers;
        this.minAlign = 1;
        this.finished = false;
        sync();
    }

    /**
     * Hands out the buffers of the wrapped factory and remembers the last one, which is the one
     * the builder writes to.
     */
    private static final class TrackingFactory extends ByteBufferFactory {
        ByteBufferFactory factory;
        ByteBuffer current;

        TrackingFactory(ByteBufferFactory factory) {
            this.factory = factory;
        }

        @Override
        public ByteBuffer newByteBuffer(int capacity) {
            current = factory.newByteBuffer(capacity);
            return current;
        }

        @Override
        public void releaseByteBuffer(ByteBuffer buffer) {
            factory.releaseByteBuffer(buffer);
        }
    }

    private void sync() {
        bb = buffers.current;
        space = bb.capacity() - offset();
    }

    /** Writes an offset field with default 0, as the model's generated adders do. */
    public void addOffsetField(int field, int offset) {
        addOffset(field, offset, 0);
    }

    /** Writes an int field with default 0; a 0 is left out unless defaults are forced. */
    public void addIntField(int field, int value) {
        addInt(field, value, 0);
    }

    /** Writes a long field with default 0; a 0 is left out unless defaults are forced. */
    public void addLongField(int field, long value) {
        addLong(field, value, 0L);
    }

    /** Writes a struct field from the struct just built at offset; structs are stored inline. */
    public void addStructField(int field, int offset) {
        addStruct(field, offset, 0);
    }

    @Override
    public FlatBufferBuilder init(ByteBuffer existingBuffer, ByteBufferFactory factory) {
        buffers.factory = factory;
        buffers.current = existingBuffer;
        super.init(existingBuffer, buffers);
        minAlign = 1;
        finished = false;
        sync();
        return this;
    }

    @Override
    public void clear() {
        super.clear();
        minAlign = 1;
        finished = false;
        sync();
    }

    @Override
    public void prep(int size, int additionalBytes) {
        // FlatBufferBuilder raises its own minimum alignment here and nowhere else.
        if (size > minAlign) {
            minAlign = size;
        }
        super.prep(size, additionalBytes);
        sync();
    }

    @Override
    public void pad(int byteSize) {
        super.pad(byteSize);
        sync();
    }

    @Override
    public void putBoolean(boolean value) {
        super.putBoolean(value);
        sync();
    }

    @Override
    public void putByte(byte value) {
        super.putByte(value);
        sync();
    }

    @Override
    public void putShort(short value) {
        super.putShort(value);
        sync();
    }

    @Override
    public void putInt(int value) {
        super.putInt(value);
        sync();
    }

    @Override
    public void putLong(long value) {
        super.putLong(value);
        sync();
    }

    @Override
    public void putFloat(float value) {
        super.putFloat(value);
        sync();
    }

    @Override
    public void putDouble(double value) {
        super.putDouble(value);
        sync();
    }

    @Override
    public int endVector() {
        int result = super.endVector();
        sync();
        return result;
    }

    @Override
    public ByteBuffer createUnintializedVector(int elementSize, int count, int alignment) {
        ByteBuffer result = super.createUnintializedVector(elementSize, count, alignment);
        sync();
        return result;
    }

    @Override
    public int createString(CharSequence value) {
        int result = super.createString(value);
        sync();
        return result;
    }

    @Override
    public int createString(ByteBuffer value) {
        int result = super.createString(value);
        sync();
        return result;
    }

    @Override
    public int createByteVector(byte[] value) {
        int result = super.createByteVector(value);
        sync();
        return result;
    }

    @Override
    public int createByteVector(byte[] value, int offset, int length) {
        int result = super.createByteVector(value, offset, length);
        sync();
        return result;
    }

    @Override
    public int createByteVector(ByteBuffer value) {
        int result = super.createByteVector(value);
        sync();
        return result;
    }

    @Override
    public int endTable() {
        int result = super.endTable();
        sync();
        return result;
    }

    @Override
    protected void finish(int rootTable, boolean sizePrefix) {
        super.finish(rootTable, sizePrefix);
        sync();
        finished = true;
    }

    @Override
    protected void finish(int rootTable, String fileIdentifier, boolean sizePrefix) {
        super.finish(rootTable, fileIdentifier, sizePrefix);
        sync();
        finished = true;
    }

    /** Throws unless the buffer was finished, through finish or by setting finished. */
    @Override
    public void finished() {
        if (!finished) {
            throw new AssertionError("FlatBuffers: you can only access the serialized buffer after it has been finished by FlatBufferBuilder.finish().");
        }
    }
}
