package clr.rksoftware.com.autocomment.core.ads

/**
 * Configuración global de publicidad.
 */
object AdConfig {

  /**
   * const val is inlined into callers at compile time, so changing it requires recompiling them.
   */
  const val ADS_ENABLED: Boolean = true
  
  /**
   * ID hasheado del dispositivo para tests de UMP.
   */
  const val DEBUG_UMP_HASHED_ID: String = ""
  
  /**
   * Lista de IDs hasheados de dispositivos de prueba para AdMob.
   */
  val DEBUG_TEST_DEVICE_IDS: List<String> = emptyList()
  
}
