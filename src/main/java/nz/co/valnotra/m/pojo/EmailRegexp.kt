package nz.co.valnotra.m.pojo

/**
 * The email check of log-in, sign-up and password reset: a local part, "@", and a domain with a
 * dot and a top-level name of two letters or more, e.g. "jane.doe+fit@mail.co.nz".
 */
val EMAIL_REGEXP = Regex("[A-Za-z0-9._%+\\-]+@[A-Za-z0-9\\-]+(\\.[A-Za-z0-9\\-]+)*\\.[A-Za-z]{2,}")
