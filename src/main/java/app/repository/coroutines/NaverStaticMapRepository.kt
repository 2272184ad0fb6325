/*
 * Loads a static map image for a coordinate as a Bitmap. A cold flow first fetches the latest map
 * version. That version is then turned into a raster request whose response stream is decoded. The
 * chain runs through the base repository's flowOnServer.
 */
package app.repository.coroutines

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.api2.MapApi
import app.base.BaseRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform

/**
 * 스태틱 맵 fetch 담당 repository
 */
class NaverStaticMapRepository(
    private val naverOpenApi: MapApi
) : BaseRepository(){

    fun fetchStaticMap(
        x: String,
        y: String
    ): Flow<Bitmap> {
        // Nothing is sent until the returned flow is collected, and the version request always
        // comes before the image request.
        val version = flow<String> {
            emit(naverOpenApi.getLastMapVersion().version)
        }
        // The fetched version is the raster call's last argument, and the position string puts x
        // and y apart by one space.
        val req = version.transform<String, Bitmap> {
            emit(BitmapFactory.decodeStream(
                naverOpenApi.getStaticMapRaster(
                    600, 400, 2, "pos:$x $y", it
                ).source().inputStream()
            ))
        }
        return flowOnServer(req)
    }
}
