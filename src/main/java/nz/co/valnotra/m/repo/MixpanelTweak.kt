/*
 * Marks Mixpanel tweak components and adds nothing beyond the AnkoLogger it extends.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.utils.AnkoLogger

interface MixpanelTweak : AnkoLogger
