/*
 * Marks the Spring Boot entry class; its annotations turn on component scanning,
 * auto-configuration and configuration-properties binding.
 */
package com.et.clouddrive

import org.springframework.boot.autoconfigure.SpringBootApplication
import org.springframework.boot.context.properties.EnableConfigurationProperties

@SpringBootApplication
@EnableConfigurationProperties
class ClouddriveApplication
