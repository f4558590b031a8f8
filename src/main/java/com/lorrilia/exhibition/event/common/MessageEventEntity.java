/*
 * Event whose message is fixed at construction. Module id, member code and room code are optional
 * extras, set afterwards and read by receivers. Any extra that was never set reads as null, so
 * receivers must handle a missing value for the message types that do not use it.
 */
package com.lorrilia.exhibition.event.common;

/**
 * EventBus 通用消息, message 取 MsgEventParams 中的值
 */
public class MessageEventEntity {
    private String message;
    private String moduleId;
    private String memberCode;
    private String roomCode;

    public MessageEventEntity(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }
}
