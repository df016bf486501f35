/*
 * Stand-in for com.danikula.videocache.ProxyCacheException of AndroidVideoCache, which no registry
 * here serves. The app only names it in throws clauses (MemoryCacheSource).
 */
package com.danikula.videocache;

public class ProxyCacheException extends Exception {
}
