package unnamed

class ProviewEventRepositoryImpl(
    private val apiService: ProviewApiService
) : ProviewEventRepository
