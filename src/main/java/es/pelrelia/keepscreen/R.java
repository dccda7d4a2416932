package es.pelrelia.keepscreen;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
