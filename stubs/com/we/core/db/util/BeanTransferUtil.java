// Stand-in for the platform's bean copy, through fastjson.
package com.we.core.db.util;

import com.alibaba.fastjson.JSON;

public class BeanTransferUtil {

    public static <T> T toObject(Object source, Class<T> type) {
        return JSON.parseObject(JSON.toJSONString(source), type);
    }
}
