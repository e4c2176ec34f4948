/*
 * Sends every Box operation, public and package-private, to a delegate box, so a subclass in
 * another package can stand in as a Box for the same entity. The constructor hands the delegate's
 * store and entity class to Box's constructor. After that, reads, writes, queries, relation
 * lookups, cursor handling and transaction notifications all go to the delegate, so the cursors
 * and transactions involved are the delegate's.
 */
package io.objectbox;

import io.objectbox.internal.CallWithHandle;
import io.objectbox.query.QueryBuilder;
import io.objectbox.query.QueryCondition;
import io.objectbox.relation.RelationInfo;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A Box that hands every call to another box, normally the one its BoxStore keeps for the entity
 * class. Box's constructor and its cursor methods are package-private, so a box under another
 * name (objectstore.EntityBox) extends this class; the store goes on tracking transactions and
 * cursors through the box it handed out.
 */
public class ForwardingBox<T> extends Box<T> {
    /**
     * Fixed at construction, so one forwarder serves one delegate and entity class for its whole
     * life.
     */
    protected final Box<T> delegate;

    /**
     * Taking store and entity class from the delegate keeps the values passed to Box's constructor
     * equal to what the overridden getters return; a null delegate throws NullPointerException
     * here.
     */
    protected ForwardingBox(Box<T> delegate) {
        super(delegate.getStore(), delegate.getEntityClass());
        this.delegate = delegate;
    }

    /** The box every call goes to. */
    public Box<T> delegate() {
        return delegate;
    }

    /**
     * Cursor acquisition, commit and release are forwarded as a set, so a cursor obtained from the
     * delegate is also committed or released by the delegate and never by this object.
     */
    @Override
    Cursor<T> getReader() {
        return delegate.getReader();
    }

    @Override
    Cursor<T> getActiveTxCursor() {
        return delegate.getActiveTxCursor();
    }

    @Override
    Cursor<T> getWriter() {
        return delegate.getWriter();
    }

    /**
     * The cursor passed here is expected to be the one getWriter returned; since both calls reach
     * the same delegate, the pairing holds.
     */
    @Override
    void commitWriter(Cursor<T> cursor) {
        delegate.commitWriter(cursor);
    }

    @Override
    void releaseWriter(Cursor<T> cursor) {
        delegate.releaseWriter(cursor);
    }

    @Override
    void releaseReader(Cursor<T> cursor) {
        delegate.releaseReader(cursor);
    }

    /**
     * Clears the delegate's per-thread resources, which are the ones the forwarded cursor methods
     * use.
     */
    @Override
    public void closeThreadResources() {
        delegate.closeThreadResources();
    }

    /**
     * The store's commit and read-finished notifications are passed on, so the delegate's cursor
     * bookkeeping sees the same transactions it would if the store called it directly.
     */
    @Override
    void txCommitted(Transaction tx) {
        delegate.txCommitted(tx);
    }

    @Override
    void readTxFinished(Transaction tx) {
        delegate.readTxFinished(tx);
    }

    @Override
    int getPropertyId(String propertyName) {
        return delegate.getPropertyId(propertyName);
    }

    /**
     * The lookup, count and write methods add nothing of their own: results, exceptions and cases
     * such as a missing id or an empty collection are exactly the delegate's.
     */
    @Override
    public long getId(T entity) {
        return delegate.getId(entity);
    }

    @Override
    public T get(long id) {
        return delegate.get(id);
    }

    @Override
    public List<T> get(Iterable<Long> ids) {
        return delegate.get(ids);
    }

    @Override
    public List<T> get(long[] ids) {
        return delegate.get(ids);
    }

    @Override
    public Map<Long, T> getMap(Iterable<Long> ids) {
        return delegate.getMap(ids);
    }

    @Override
    public long count() {
        return delegate.count();
    }

    @Override
    public long count(long maxCount) {
        return delegate.count(maxCount);
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public List<T> getAll() {
        return delegate.getAll();
    }

    @Override
    public boolean contains(long id) {
        return delegate.contains(id);
    }

    @Override
    public long put(T entity) {
        return delegate.put(entity);
    }

    @Override
    public void put(Collection<T> entities) {
        delegate.put(entities);
    }

    @Override
    public void putBatched(Collection<T> entities, int batchSize) {
        delegate.putBatched(entities, batchSize);
    }

    @Override
    public boolean remove(long id) {
        return delegate.remove(id);
    }

    @Override
    public void remove(long... ids) {
        delegate.remove(ids);
    }

    /**
     * Overriding the deprecated removeByKeys keeps calls through this type on the delegate as
     * well, like removeByIds.
     */
    @Deprecated
    @Override
    public void removeByKeys(Collection<Long> ids) {
        delegate.removeByKeys(ids);
    }

    @Override
    public void removeByIds(Collection<Long> ids) {
        delegate.removeByIds(ids);
    }

    @Override
    public boolean remove(T entity) {
        return delegate.remove(entity);
    }

    @Override
    public void remove(Collection<T> entities) {
        delegate.remove(entities);
    }

    @Override
    public void removeAll() {
        delegate.removeAll();
    }

    @Override
    public long panicModeRemoveAll() {
        return delegate.panicModeRemoveAll();
    }

    /**
     * The QueryBuilder comes from the delegate and so is tied to the delegate, not to this object.
     */
    @Override
    public QueryBuilder<T> query() {
        return delegate.query();
    }

    @Override
    public QueryBuilder<T> query(QueryCondition<T> queryCondition) {
        return delegate.query(queryCondition);
    }

    /**
     * Returns the delegate's store, the same one handed to Box's constructor.
     */
    @Override
    public BoxStore getStore() {
        return delegate.getStore();
    }

    @Override
    public EntityInfo<T> getEntityInfo() {
        return delegate.getEntityInfo();
    }

    @Override
    public void attach(T entity) {
        delegate.attach(entity);
    }

    @Override
    public Class<T> getEntityClass() {
        return delegate.getEntityClass();
    }

    /**
     * The internal relation entry points are public on Box; forwarding them keeps relation and
     * backlink loading on the delegate.
     */
    @Override
    public List<T> internalGetBacklinkEntities(int entityId, Property<?> relationIdProperty, long key) {
        return delegate.internalGetBacklinkEntities(entityId, relationIdProperty, key);
    }

    @Override
    public List<T> internalGetRelationEntities(int sourceEntityId, int relationId, long key, boolean backlink) {
        return delegate.internalGetRelationEntities(sourceEntityId, relationId, key, backlink);
    }

    @Override
    public long[] internalGetRelationIds(int sourceEntityId, int relationId, long key, boolean backlink) {
        return delegate.internalGetRelationIds(sourceEntityId, relationId, key, backlink);
    }

    @Override
    public List<T> getRelationEntities(RelationInfo<?, T> relationInfo, long id) {
        return delegate.getRelationEntities(relationInfo, id);
    }

    @Override
    public List<T> getRelationBacklinkEntities(RelationInfo<T, ?> relationInfo, long id) {
        return delegate.getRelationBacklinkEntities(relationInfo, id);
    }

    @Override
    public long[] getRelationIds(RelationInfo<?, T> relationInfo, long id) {
        return delegate.getRelationIds(relationInfo, id);
    }

    @Override
    public long[] getRelationBacklinkIds(RelationInfo<T, ?> relationInfo, long id) {
        return delegate.getRelationBacklinkIds(relationInfo, id);
    }

    /**
     * The task runs with a native handle from the delegate's reader or writer cursor, within the
     * delegate's transaction handling.
     */
    @Override
    public <RESULT> RESULT internalCallWithReaderHandle(CallWithHandle<RESULT> task) {
        return delegate.internalCallWithReaderHandle(task);
    }

    @Override
    public <RESULT> RESULT internalCallWithWriterHandle(CallWithHandle<RESULT> task) {
        return delegate.internalCallWithWriterHandle(task);
    }

    @Override
    public String getReaderDebugInfo() {
        return delegate.getReaderDebugInfo();
    }

    /**
     * Names the delegate so logs show which box this one forwards to.
     */
    @Override
    public String toString() {
        return "ForwardingBox(" + delegate + ")";
    }
}
