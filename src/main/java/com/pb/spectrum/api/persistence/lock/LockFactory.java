package com.pb.spectrum.api.persistence.lock;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

/**
 * Enables distributed locks to be obtained. A platform implementation should be registered.
 */
public interface LockFactory {

    /**
     * Name under which the platform implementation of this factory is registered.
     */
    static final String BEAN_NAME = "Platform.LockFactory";

    /**
     * Returns a ReadWriteLock.
     *
     * @param sessionId the id for this session
     * @param read      true if this is to be a read lock; false for a write lock
     * @return a ReadWriteLock
     * @deprecated
     */
    @Deprecated
    ReadWriteLock createReadWriteLock(String sessionId, boolean read);

    /**
     * Creates a Lock which can be used to gain exclusive access to a resource across a distributed
     * system.
     *
     * @param sessionId The name of the resource to lock.
     * @return a Lock object.
     */
    Lock createLock(String sessionId);
}
