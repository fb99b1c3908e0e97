package clr.rksoftware.com.autocomment.core.ads

/**
 * Helper para verificar el entorno de ejecución de anuncios.
 */
enum class AdEnvironment {
    /**
     * Entorno de prueba.
     */
    TEST,
    
    /**
     * Entorno de producción.
     */
    PRODUCTION;
    
    companion object {
        /**
         * Determina el entorno actual (siempre PRODUCTION).
         */
        fun current(): AdEnvironment {
            // Fixed, so isProduction() always returns true and isTest() always returns false.
            return PRODUCTION
        }
        
        /**
         * Verifica si estamos en entorno de producción.
         */
        fun isProduction(): Boolean = current() == PRODUCTION
        
        /**
         * Verifica si estamos en entorno de prueba.
         */
        fun isTest(): Boolean = current() == TEST
    }
}
