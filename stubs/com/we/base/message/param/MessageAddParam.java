// Stand-in for the platform's message to add.
package com.we.base.message.param;

import lombok.Data;

@Data
public class MessageAddParam {

    private Long id;

    private Long sendId;

    private Long roleId;

    private Long organizationId;

    private Integer sourceType;

    private String content;
}
