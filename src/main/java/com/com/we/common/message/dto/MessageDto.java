package com.com.we.common.message.dto;

import lombok.Data;

/**
 * A record on the wisdom task topic: its id, its type and its content.
 */
@Data
public class MessageDto<T> {

    private Long id;

    /**
     * A string here; the test's "2" arrives as sourceType 2.
     */
    private String type;

    private T content;
}
