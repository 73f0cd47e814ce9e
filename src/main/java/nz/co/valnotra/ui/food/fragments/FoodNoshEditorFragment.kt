package nz.co.valnotra.ui.food.fragments
