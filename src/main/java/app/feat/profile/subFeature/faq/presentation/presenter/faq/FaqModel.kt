package app.feat.profile.subFeature.faq.presentation.presenter.faq

/**
 * Clase modelo de cada pregunta frecuente, con su pregunta, su respuesta y si se muestra expandida.
 */
class FaqModel(val question: String, val answer: String, var expanded: Boolean = false)
