// Stand-in for the platform's message template.
package com.we.base.message.dto;

import lombok.Data;

@Data
public class MessageTemplateDto {

    private Long senderRoleId;
}
