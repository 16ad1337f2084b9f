/*
 * Sends a face-certification lookup to the API service and returns it as a Flow of ApiResult
 * wrapping a KPResult string.
 */
package app.data.repository

import app.common.requestFlow
import app.common2.ApiResult
import app.net.api.*
import com.tortania.pay.db.KPResult
import kotlinx.coroutines.flow.Flow

class AuthRepository(private val service: ApiService) {

    suspend fun faceCertifyInfo(
        certificationName: String,
        certificationNumber: String,
        certifyId: String,
        ticket: String
    ): Flow<ApiResult<KPResult<String>>> = requestFlow {
        // The four arguments are passed to the service in the order they are received.
        service.getFaceCertifyInfo(certificationName, certificationNumber, certifyId, ticket)
    }
}
