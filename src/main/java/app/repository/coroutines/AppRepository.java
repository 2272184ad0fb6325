package app.repository.coroutines;

import app.api2.MemberService;
import app.base.BaseRepository;

/**
 * Repository holding the member service; it adds no behavior of its own.
 */
public final class AppRepository extends BaseRepository {
    public final MemberService service;

    public AppRepository(MemberService service) {
        this.service = service;
    }
}
