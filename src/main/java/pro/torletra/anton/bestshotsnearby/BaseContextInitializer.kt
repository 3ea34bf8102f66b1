/*
 * Has an init method with an empty body, so calling it does nothing.
 */
package pro.torletra.anton.bestshotsnearby

class BaseContextInitializer {

    fun init() {
    }

}
