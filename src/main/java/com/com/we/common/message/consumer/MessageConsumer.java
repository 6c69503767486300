/*
 * Consumes string records from the wisdom task Kafka topic and turns each one into a stored
 * message. The JSON payload is parsed into a MessageDto wrapping a WisdomMessageDto, and its
 * content is copied into both a template object and an add parameter. The add parameter takes the
 * envelope's id and type, the template serialized back to JSON as its content, and the sender's
 * role id. When the sender's school is found, that school's id becomes the organization. The
 * result is then handed once to the message base service.
 */
package com.com.we.common.message.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.com.we.common.message.dto.MessageDto;
import com.we.base.common.enums.TopicTypeEnum;
import com.we.base.message.dto.MessageTemplateDto;
import com.we.base.message.dto.WisdomMessageDto;
import com.we.base.message.param.MessageAddParam;
import com.we.base.message.service.IMessageBaseService;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.biz.user.service.IUserOrganizationService;
import com.we.core.common.util.Util;
import com.we.core.db.util.BeanTransferUtil;

import java.util.Optional;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.annotation.KafkaListener;
import org.springframework.kafka.listener.MessageListener;
import org.springframework.stereotype.Component;

@Component
public class MessageConsumer implements MessageListener<Integer, String> {

    private static final Logger log = LoggerFactory.getLogger(MessageConsumer.class);


    @Autowired
    private IMessageBaseService messageBaseService;


    @Autowired
    private IUserOrganizationService userOrganizationService;


    /**
     * The topic name is read from the enum through a SpEL expression, so the subscription uses the
     * same value that onMessage compares against.
     */
    @KafkaListener(topics = "#{T(com.we.base.common.enums.TopicTypeEnum).WISDOM_TASK_TOPIC.value()}")
    @Override public void onMessage(ConsumerRecord<Integer, String> data) {
        String topic = data.topic();
        // Records from any other topic are ignored without logging.
        if (TopicTypeEnum.WISDOM_TASK_TOPIC.value().equals(topic)) {
            String message = null;
            Optional<String> kafkaMessage = Optional.ofNullable(data.value());
            if (kafkaMessage.isPresent()) {
                message = kafkaMessage.get();
                log.info("消息：" + message);
            }
            // A null record value leaves message null, and only a payload that Util.isEmpty does
            // not treat as empty reaches parsing.
            if (!Util.isEmpty(message)) {
                MessageDto<WisdomMessageDto> messageDto =
                    JSON.parseObject(message, new TypeReference<MessageDto<WisdomMessageDto>>() {
                    });
                // The same content is copied into two types: the template supplies the stored
                // content and the sender role, while the add parameter carries the other fields,
                // such as the sender id.
                MessageTemplateDto messageTemplateDto =
                    BeanTransferUtil.toObject(messageDto.getContent(), MessageTemplateDto.class);
                MessageAddParam messageAddParam =
                    BeanTransferUtil.toObject(messageDto.getContent(), MessageAddParam.class);
                messageAddParam.setId(messageDto.getId());
                // The type arrives as a string and must hold a decimal integer; a missing or
                // non-numeric value throws here, escapes onMessage and nothing is stored.
                messageAddParam.setSourceType(Integer.parseInt(messageDto.getType()));
                // The stored content is the template serialized back to JSON, so it holds what the
                // template object carries rather than the raw incoming text.
                messageAddParam.setContent(JSON.toJSON(messageTemplateDto).toString());
                // 设置消息来源角色id
                messageAddParam.setRoleId(messageTemplateDto.getSenderRoleId());
                // 获取消息发送者所属 学校id
                SchoolInfoDto schoolInfoDto = userOrganizationService.getSchoolByUserId(messageAddParam.getSendId());
                // When no school is found, organizationId keeps whatever the copy from the content
                // set.
                if (!Util.isEmpty(schoolInfoDto)) {
                    // 设置消息组织归属
                    messageAddParam.setOrganizationId(schoolInfoDto.getId());

                }
                messageBaseService.addOne(messageAddParam);
            }
        }
    }
}
