/*
 * Empty marker interface at the root of the contract hierarchy.
 */
package right.apps.photo.map.ui.common.presenter

interface ViewContract
