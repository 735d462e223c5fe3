// Stand-in for a class of the Taobao ANet network SDK (its byte array of received data, named so in the app's debug tools), which no registry serves.
package buffer;

/** A chunk of a response's body as it is received. */
public class ByteChunk {
    private final byte[] buffer;

    private ByteChunk(byte[] buffer) {
        this.buffer = buffer;
    }

    public static ByteChunk wrap(byte[] buffer) {
        return new ByteChunk(buffer);
    }

    public byte[] getBuffer() {
        return buffer;
    }
}
