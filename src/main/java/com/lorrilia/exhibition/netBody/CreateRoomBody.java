/*
 * Request body naming the live stream, by its unicode, whose chat room is to be created.
 */
package com.lorrilia.exhibition.netBody;

/**
 * Creates the chat room of a live stream.
 */
public class CreateRoomBody {

    /**
     * Set by the constructor; only a setter can change it afterwards.
     */
    private String streamUnicode;

    public CreateRoomBody(String streamUnicode) {
        this.streamUnicode = streamUnicode;
    }

    public String getStreamUnicode() {
        return streamUnicode;
    }

    public void setStreamUnicode(String streamUnicode) {
        this.streamUnicode = streamUnicode;
    }
}
