/*
 * Pairs analytics identifiers by screen area: each _NAME constant holds a CamelCase label and its
 * _VALUE partner holds the matching snake_case string, all starting with App2 or app2. The pairs
 * are plain compile-time strings with nothing linking the two halves, so renaming one half leaves
 * the other unchanged.
 */
package app.core.constant

class ConstantAnalytics {
    /**
     * Constants sit in the companion object, so callers write ConstantAnalytics.X without creating
     * an instance.
     */
    companion object {

        // Suscribete
        const val INGRESAR_NAME = "App2Ingresar"
        const val INGRESAR_VALUE = "app2_ingresar"

        // Side menu
        const val MENU_SALA_PLUS_NAME = "App2MenuSalaPlus"
        const val MENU_SALA_PLUS_VALUE = "app2_menu_salaplus"
        const val MENU_SUSCRIBETE_NAME = "App2MenuSuscribete"
        const val MENU_SUSCRIBETE_VALUE = "app2_menu_suscribete"
        const val MENU_SECCION_PRINCIPAL_NAME = "App2MenuSeccionPrincipal"
        /**
         * This value and the group value below end with an underscore, unlike the plus and
         * subscribe values above.
         */
        const val MENU_SECCION_PRINCIPAL_VALUE = "app2_menu_seccion_principal_"
        const val MENU_SECCION_GRUPO_NAME = "App2MenuSeccionGrupo"
        const val MENU_SECCION_GRUPO_VALUE = "app2_menu_seccion_grupo_"

        // Home
        const val HOME_CARRUSEL_NOTA_NAME = "App2HomeCarruselNota"
        const val HOME_CARRUSEL_NOTA_VALUE = "app2_home_carrusel_nota"
        const val HOME_TAGS_NAME = "App2HomeTags"
        /**
         * Ends with an underscore like the menu section values, while the home note values do not.
         */
        const val HOME_TAGS_VALUE = "app2_home_tags_"
        const val HOME_RECIENTES_NOTA_NAME = "App2HomeRecientesNota"
        const val HOME_RECIENTES_NOTA_VALUE = "app2_home_recientes_nota"
        const val HOME_DESTACADOS_NOTA_NAME = "App2HomeDestacadosNota"
        const val HOME_DESTACADOS_NOTA_VALUE = "app2_home_destacados_nota"
        const val HOME_OPINION_NOTA_NAME = "App2HomeOpinionNota"
        const val HOME_OPINION_NOTA_VALUE = "app2_home_opinion_nota"
        const val HOME_SUSCRIBETE_NAME = "App2HomeSuscribete"
        const val HOME_SUSCRIBETE_VALUE = "app2_home_suscribete"

        /**
         * The sticky pairs follow the home block without a heading of their own.
         */
        const val STICKY_PODCAST_NAME = "App2StickyPodcast"
        const val STICKY_PODCAST_VALUE = "app2_sticky_podcast"
        const val STICKY_IMPRESA_NAME = "App2StickyImpresa"
        const val STICKY_IMPRESA_VALUE = "app2_sticky_impresa"
        const val STICKY_MIPERFIL_NAME = "App2stickyMiperfil"
        const val STICKY_MIPERFIL_VALUE = "app2_sticky_miperfil"

        // Podcast module
        const val PODCAST_CATEGORIA_NAME = "App2Podcast"
        /**
         * Also ends with an underscore, whereas the play value below does not.
         */
        const val PODCAST_CATEGORIA_VALUE = "app2_podcast_"
        const val PODCAST_PLAY_NAME = "App2PodcastPlay"
        const val PODCAST_PLAY_VALUE = "app2_podcast_play"

        // Note module
        const val NOTA_LEER_NAME = "App2NotaLeer"
        /**
         * The destacados, opinion and suscribete entries here mirror the home ones, with nota in
         * place of home.
         */
        const val NOTA_LEER_VALUE = "app2_nota_leer"
        const val NOTA_DESTACADOS_NOTA_NAME = "App2NotaDestacadosNota"
        const val NOTA_DESTACADOS_NOTA_VALUE = "app2_nota_destacados_nota"
        const val NOTA_OPINION_NOTA_NAME = "App2NotaOpinionNota"
        const val NOTA_OPINION_NOTA_VALUE = "app2_nota_opinion_nota"
        const val NOTA_FAVORITOS_NAME = "App2NotaFavoritos"
        const val NOTA_FAVORITOS_VALUE = "app2_nota_favoritos"
        const val NOTA_SUSCRIBETE_NAME = "App2NotaSuscribete"
        const val NOTA_SUSCRIBETE_VALUE = "app2_nota_suscribete"
    }
}
