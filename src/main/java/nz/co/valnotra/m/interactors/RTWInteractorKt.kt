package nz.co.valnotra.m.interactors
