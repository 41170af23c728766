// Stand-in for the school's web server (part: the module interface). Each group of PHP endpoints
// (login, attendance, fee, ...) is one class that adds its routes; SchoolServer.MODULES lists them.
interface Module {
    void register(Routes routes, Seed seed);
}
