/*
 * Marks a view contract as a whole screen, adding no members.
 */
package right.apps.photo.map.ui.common.presenter

interface ScreenContract : ViewContract
