/*
 * Boots the Spring application and scans components under both com.com.we and com.we, so beans
 * from both package trees are wired together.
 */
package com.com.we.common.message;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Starts the message service.
 */
@SpringBootApplication(scanBasePackages = {"com.com.we", "com.we"})
public class MessageApplication {

    public static void main(String[] args) {
        SpringApplication.run(MessageApplication.class, args);
    }
}
