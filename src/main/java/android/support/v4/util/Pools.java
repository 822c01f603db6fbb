/*
 * Reusable-object pools: SimplePool keeps up to a fixed number of released instances in an array
 * used as a stack. Its acquire hands back the most recently released one, or null when the pool is
 * empty. SynchronizedPool runs both operations under one private lock so several threads can share
 * a pool.
 */
package android.support.v4.util;

public final class Pools {

    public static class SynchronizedPool<T>
            extends SimplePool<T> {

        /**
         * A private lock object, so outside code that synchronizes on the pool itself cannot hold
         * up acquire or release.
         */
        private final Object lock = new Object();

        public SynchronizedPool(int size) {
            super(size);
        }


        @Override
        public T acquire() {
            synchronized (lock) {
                return super.acquire();
            }
        }


        @Override
        public boolean release(T element) {
            synchronized (lock) {
                return super.release(element);
            }
        }
    }


    public static class SimplePool<T>
            implements Pool<T> {

        /**
         * Slots below poolSize hold pooled instances. Acquire nulls each slot it empties, so the
         * pool keeps no reference to objects it has handed out.
         */
        private final Object[] pool;
        private int poolSize;


        public SimplePool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }

            this.pool = new Object[maxPoolSize];
        }


        /**
         * Compares by reference over the filled slots only, so an equal but distinct object is not
         * treated as pooled.
         */
        private boolean isInPool(T instance) {
            boolean poolContains = false;

            for (int i = 0; i < this.poolSize; i++) {
                if (this.pool[i] == instance) {
                    poolContains = true;
                    break;
                }
            }
            return poolContains;
        }


        @Override
        public T acquire() {
            T instance = null;

            if (this.poolSize > 0) {
                final int lastPooledIndex = this.poolSize - 1;
                instance = (T)this.pool[lastPooledIndex];
                this.pool[lastPooledIndex] = null;
                this.poolSize -= 1;
            }

            return instance;
        }


        @Override
        public boolean release(T instance) {
            if (isInPool(instance)) {
                throw new IllegalStateException("Already in the pool!");
            }
            boolean released = false;

            // A full pool drops the instance and returns false. For example, with size 2 and two
            // instances pooled, a third release returns false.
            if (this.poolSize < this.pool.length) {
                this.pool[this.poolSize] = instance;
                this.poolSize += 1;

                released = true;
            }

            return released;
        }
    }


    public interface Pool<T> {

        T acquire();


        boolean release(T instance);
    }
}
