package es.vallaro.meb.cnigurlconverter;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
