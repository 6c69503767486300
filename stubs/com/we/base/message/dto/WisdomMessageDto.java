// Stand-in for the platform's message content.
package com.we.base.message.dto;

import lombok.Data;

@Data
public class WisdomMessageDto {

    private Long sendId;

    private Long senderRoleId;
}
