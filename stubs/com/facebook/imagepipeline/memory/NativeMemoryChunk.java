package com.facebook.imagepipeline.memory;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for Fresco's NativeMemoryChunk, whose memory lives in Fresco's native library
 * (libimagepipeline), which cannot load on the JVM: the app's image pipeline (ImageTask) keeps
 * Fresco's default native memory chunks for downloaded images. Here a chunk's memory is a Java
 * byte array; reads, writes and copies behave as the library's do.
 */
public class NativeMemoryChunk implements MemoryChunk, Closeable {
    private static final AtomicLong ADDRESSES = new AtomicLong(1);

    private final byte[] memory;
    private final long address;
    private boolean closed;

    public NativeMemoryChunk(int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("size must be > 0");
        }
        memory = new byte[size];
        address = ADDRESSES.getAndAdd(size);
    }

    public NativeMemoryChunk() {
        memory = new byte[0];
        address = 0;
        closed = true;
    }

    @Override
    public synchronized void close() {
        closed = true;
    }

    @Override
    public synchronized boolean isClosed() {
        return closed;
    }

    @Override
    public int getSize() {
        return memory.length;
    }

    @Override
    public synchronized int write(int offset, byte[] bytes, int byteArrayOffset, int count) {
        if (closed) throw new IllegalStateException("closed");
        int actual = MemoryChunkUtil.adjustByteCount(offset, count, memory.length);
        MemoryChunkUtil.checkBounds(offset, bytes.length, byteArrayOffset, actual, memory.length);
        System.arraycopy(bytes, byteArrayOffset, memory, offset, actual);
        return actual;
    }

    @Override
    public synchronized int read(int offset, byte[] bytes, int byteArrayOffset, int count) {
        if (closed) throw new IllegalStateException("closed");
        int actual = MemoryChunkUtil.adjustByteCount(offset, count, memory.length);
        MemoryChunkUtil.checkBounds(offset, bytes.length, byteArrayOffset, actual, memory.length);
        System.arraycopy(memory, offset, bytes, byteArrayOffset, actual);
        return actual;
    }

    @Override
    public synchronized byte read(int offset) {
        // An offset outside the chunk throws IllegalStateException here, whereas Fresco's chunk
        // throws IllegalArgumentException for it and IllegalStateException only when closed.
        if (closed || offset < 0 || offset >= memory.length) throw new IllegalStateException("bad read at " + offset);
        return memory[offset];
    }

    @Override
    public void copy(int offset, MemoryChunk other, int otherOffset, int count) {
        if (other.getUniqueId() == getUniqueId()) {
            throw new IllegalArgumentException("copy within one chunk");
        }
        byte[] bytes = new byte[MemoryChunkUtil.adjustByteCount(offset, count, memory.length)];
        read(offset, bytes, 0, bytes.length);
        other.write(otherOffset, bytes, 0, bytes.length);
    }

    @Override
    public long getNativePtr() {
        return address;
    }

    @Override
    public ByteBuffer getByteBuffer() {
        return null;
    }

    @Override
    public long getUniqueId() {
        return address;
    }
}
