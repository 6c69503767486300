// Stand-in for the platform's school of a user.
package com.we.biz.user.dto;

import lombok.Data;

@Data
public class SchoolInfoDto {

    private Long id;
}
