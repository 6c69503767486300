/*
 * Sends two JSON records to an embedded single-partition Kafka topic and checks that the base
 * message service ends up holding one stored message for each, in send order.
 */
package com.com.we.common.message.consumer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.we.base.message.service.MessageBaseService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.kafka.test.context.EmbeddedKafka;

/** A record on the wisdom task topic becomes one stored message. */
@SpringBootTest
@EmbeddedKafka(partitions = 1, topics = "wisdom_task")
class MessageConsumerTest {

    @Autowired
    private KafkaTemplate<Object, String> kafkaTemplate;

    @Autowired
    private MessageBaseService messageBaseService;

    @Test
    void storesEachRecord() throws Exception {
        kafkaTemplate.send("wisdom_task", "{\"id\":7,\"type\":\"2\",\"content\":{\"sendId\":1,\"senderRoleId\":3}}");
        kafkaTemplate.send("wisdom_task", "{\"id\":8,\"type\":\"5\",\"content\":{\"sendId\":4}}");
        // Polls every 100 ms up to 300 times, about 30 seconds, and stops early once both records
        // are stored; the assertion still runs if time runs out.
        for (int i = 0; i < 300 && messageBaseService.messages.size() < 2; i++) {
            Thread.sleep(100);
        }
        // The record with senderRoleId 3 expects roleId 3 and organizationId 10, while the record
        // without it expects both null and empty content.
        assertEquals("[MessageAddParam(id=7, sendId=1, roleId=3, organizationId=10, sourceType=2, "
            + "content={\"senderRoleId\":3}), MessageAddParam(id=8, sendId=4, roleId=null, "
            + "organizationId=null, sourceType=5, content={})]", messageBaseService.messages.toString());
    }
}
