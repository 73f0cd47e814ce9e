package nz.co.valnotra.m.pojo
