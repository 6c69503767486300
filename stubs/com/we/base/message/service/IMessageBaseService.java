// Stand-in for the platform's base message service.
package com.we.base.message.service;

import com.we.base.message.param.MessageAddParam;

public interface IMessageBaseService {

    void addOne(MessageAddParam param);
}
