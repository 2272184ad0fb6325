/*
 * Holds one AdminService for repository code; it adds no logic beyond BaseRepository.
 */
package app.repository.coroutines;

import app.api2.AdminService;
import app.base.BaseRepository;

public final class AdminServiceHolder extends BaseRepository {
    public final AdminService service;

    public AdminServiceHolder(AdminService service) {
        this.service = service;
    }
}
