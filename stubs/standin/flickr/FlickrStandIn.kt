// Stand-in for the Flickr REST API (flickr.photos.search and flickr.photos.getInfo): a small HTTP
// server on the loopback address that answers from a data file of photos, filtering them by their
// distance from the requested point. Runs and tests point the app's Flickr API URL setting at it.
package standin.flickr

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class FlickrStandIn(dataFile: File = File("stubs/standin/flickr/photos.json")) {

    private val photos: List<JsonObject> = JsonParser.parseString(dataFile.readText()).asJsonArray.map { it.asJsonObject }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val requests = mutableListOf<Map<String, String>>()

    /** The base URL the app's Flickr API setting takes, ending in a slash. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/services/rest/"

    init {
        server.createContext("/") { answer(it) }
    }

    fun start(): FlickrStandIn = apply { server.start() }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }
                .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        synchronized(requests) { requests.add(query) }
        val body = when (query["method"]) {
            "flickr.photos.search" -> search(query)
            "flickr.photos.getInfo" -> info(query["photo_id"])
            else -> null
        }
        // Errors go out with status 404, where Flickr answers with status 200 and a fail body;
        // api_key and format are never checked, and the reply is always JSON.
        val bytes = (body?.toString() ?: """{"stat":"fail","code":112,"message":"Method not found"}""").toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun search(query: Map<String, String>): JsonObject {
        val lat = query["lat"]!!.toDouble()
        val lon = query["lon"]!!.toDouble()
        // Any radius_units other than km counts as miles here, while Flickr defaults to km.
        val kmPerUnit = if (query["radius_units"] == "km") 1.0 else 1.609344
        val radiusKm = (query["radius"]?.toDouble() ?: 5.0) * kmPerUnit
        val found = JsonArray()
        photos.filter { distanceKm(lat, lon, it["latitude"].asDouble, it["longitude"].asDouble) <= radiusKm }
                .take(query["per_page"]?.toInt() ?: 100)
                .forEach { p -> found.add(p.deepCopy().apply { add("description", JsonObject().apply { addProperty("_content", p["descriptionText"]?.asString ?: "") }) }) }
        // Only one page is served: the page parameter is ignored and total counts just the photos
        // returned, unlike Flickr, which pages through all matches.
        val page = JsonObject()
        page.addProperty("page", 1)
        page.addProperty("pages", 1)
        page.addProperty("perPage", found.size())
        page.addProperty("total", found.size())
        page.add("photo", found)
        return JsonObject().apply { add("photos", page); addProperty("stat", "ok") }
    }

    private fun info(id: String?): JsonObject? {
        val p = photos.firstOrNull { it["id"].asString == id } ?: return null
        fun content(key: String) = JsonObject().apply { addProperty("_content", p[key]?.asString ?: "") }
        val photo = JsonObject()
        for (key in listOf("id", "secret", "server", "farm", "media")) photo.add(key, p[key])
        photo.add("owner", JsonObject().apply { addProperty("nsid", p["owner"].asString); addProperty("username", p["ownername"].asString) })
        photo.add("title", content("title"))
        photo.add("description", content("descriptionText"))
        photo.add("dates", JsonObject().apply { addProperty("taken", p["datetaken"].asString) })
        photo.add("location", JsonObject().apply { add("latitude", p["latitude"]); add("longitude", p["longitude"]); add("accuracy", p["accuracy"]) })
        val tags = JsonArray()
        (p["tags"]?.asString ?: "").split(" ").filter { it.isNotEmpty() }.forEach { t -> tags.add(JsonObject().apply { addProperty("raw", t) }) }
        photo.add("tags", JsonObject().apply { add("tag", tags) })
        return JsonObject().apply { add("photo", photo); addProperty("stat", "ok") }
    }

    private fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2)
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }
}
