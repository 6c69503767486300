// Stand-in for the base message service: keeps and logs each message added.
package com.we.base.message.service;

import com.we.base.message.param.MessageAddParam;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class MessageBaseService implements IMessageBaseService {

    public final List<MessageAddParam> messages = new CopyOnWriteArrayList<>();

    @Override public void addOne(MessageAddParam param) {
        messages.add(param);
        log.info("stored " + param);
    }
}
