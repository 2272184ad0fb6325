package com.zalrinex.garnevan.model.exception

/**
 * アプリの状態から到達不能な状態に遷移しようとしている
 */
class NoSuchStateException : Exception()
