/*
 * Launches the Spring application, then logs the current Unix time in seconds once startup
 * returns.
 */
@file:JvmName("ClouddriveApplicationKt")

package com.et.clouddrive

import com.et.clouddrive.service.FileService
import org.slf4j.LoggerFactory
import org.springframework.boot.runApplication
import java.util.Date

/**
 * The logger is named after FileService, so this startup line shows up under that service's log
 * category.
 */
private val logger = LoggerFactory.getLogger(FileService::class.java)

fun main(args: Array<String>) {
    runApplication<ClouddriveApplication>(*args)
    logger.info("now time: ${Date().time/1000}")
}
