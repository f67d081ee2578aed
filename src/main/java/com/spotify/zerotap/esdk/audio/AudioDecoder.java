/*
 * Contract for a packet-based audio decoder: set codec data, write packets, then flush, finish or
 * close.
 */
package com.spotify.zerotap.esdk.audio;

public interface AudioDecoder {
    void close();

    void finishStream();

    void flush();

    void setCodecSpecificData(String codecInformation, byte[] codecSpecificBuf);

    boolean writePacket(byte[] arr, int length) throws Exception;
}
