package com.crystal.crystalrangeseekbar.interfaces;

/**
 * Stand-in for CrystalRangeSeekbar's OnRangeSeekbarChangeListener
 * (com.crystal:crystalrangeseekbar): told the selected minimum and maximum whenever they change.
 */
public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
