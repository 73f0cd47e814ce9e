/*
 * Display names and avatar image URLs for four trainers; each AVATAR_ constant pairs with the
 * TRAINER_NAME_ constant that has the same suffix.
 */
package nz.co.valnotra

const val TRAINER_NAME_LINEY = "Tessa"
const val TRAINER_NAME_ARIANNA = "Nora"
const val TRAINER_NAME_HELENA = "Vera"
const val TRAINER_NAME_MADDIE = "Jodie"

const val AVATAR_LINEY = "https://cdn.fitapp.example/files/tessa-avatar.jpg"
const val AVATAR_ARIANNA =
  "https://cdn.fitapp.example/files/nora-avatar.jpg"
const val AVATAR_HELENA =
  "https://cdn.fitapp.example/files/vera-avatar.jpg"
const val AVATAR_MADDIE =
  "https://cdn.fitapp.example/files/jodie-avatar.jpg"
