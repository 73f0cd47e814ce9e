package nz.co.valnotra.m.network.strongHer.entity
