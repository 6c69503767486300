// Stand-in for the user organization service: schools, as JSON, from the setting user.schools.
package com.we.biz.user.service;

import com.alibaba.fastjson.JSON;
import com.we.biz.user.dto.SchoolInfoDto;

import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class UserOrganizationService implements IUserOrganizationService {

    @Value("#{${user.schools}}")
    private Map<Long, String> schools;

    @Override public SchoolInfoDto getSchoolByUserId(Long userId) {
        return JSON.parseObject(schools.get(userId), SchoolInfoDto.class);
    }
}
