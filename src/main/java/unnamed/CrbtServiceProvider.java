package unnamed;

public interface CrbtServiceProvider<T extends ResourceModel> {

    CrbtRequestHandler<T> serviceA();

    CrbtRequestHandler<T> serviceB();

    CrbtRequestHandler<T> serviceC();

    CrbtRequestHandler<T> serviceD();

    CrbtRequestHandler<T> serviceE();

    CrbtRequestHandler<T> serviceF();

    CrbtRequestHandler<T> serviceG();

    CrbtRequestHandler<T> serviceH();

    CrbtRequestHandler<T> serviceI();

    CrbtRequestHandler<T> serviceJ();

    CrbtRequestHandler<T> serviceK();

    CrbtRequestHandler<T> serviceL();

    CrbtRequestHandler<T> serviceM();

    CrbtRequestHandler<T> serviceN();

    CrbtRequestHandler<T> serviceO();

    CrbtRequestHandler<T> serviceP();

    CrbtRequestHandler<T> serviceQ();

    CrbtRequestHandler<T> serviceR();

    CrbtRequestHandler<T> serviceS();

    CrbtRequestHandler<T> serviceT();

    CrbtRequestHandler<T> serviceU();

    CrbtRequestHandler<T> serviceV();

    CrbtRequestHandler<T> serviceW();

    CrbtRequestHandler<T> serviceX();

    CrbtRequestHandler<T> serviceY();

    CrbtRequestHandler<T> serviceZ();

    CrbtRequestHandler<T> getDefaultService();

    CrbtRequestHandler<T> getDefaultService(boolean local);

    CrbtRequestHandler<T> endpointAa();

    CrbtRequestHandler<T> endpointAb();

    CrbtRequestHandler<T> endpointAc();

    CrbtRequestHandler<T> endpointAd();

    CrbtRequestHandler<T> endpointAe();

    CrbtRequestHandler<T> endpointAf();

    CrbtRequestHandler<T> endpointAg();

    CrbtRequestHandler<T> endpointAh();

    CrbtRequestHandler<T> endpointAi();

    CrbtRequestHandler<T> endpointAj();

    CrbtRequestHandler<T> endpointAk();

    CrbtRequestHandler<T> endpointAl();

    CrbtRequestHandler<T> endpointB();

    CrbtRequestHandler<T> endpointC();

    CrbtRequestHandler<T> endpointD();

    CrbtRequestHandler<T> endpointE();

    CrbtRequestHandler<T> endpointF();

    CrbtRequestHandler<T> endpointG();

    CrbtRequestHandler<T> endpointH();

    CrbtRequestHandler<T> endpointI();

    CrbtRequestHandler<T> endpointJ();

    CrbtRequestHandler<T> endpointK();

    CrbtRequestHandler<T> endpointL();

    CrbtRequestHandler<T> endpointM();

    CrbtRequestHandler<T> endpointN();

    CrbtRequestHandler<T> endpointO();

    CrbtRequestHandler<T> endpointP();

    CrbtRequestHandler<T> endpointQ();

    CrbtRequestHandler<T> endpointR();

    CrbtRequestHandler<T> endpointS();

    CrbtRequestHandler<T> endpointT();

    CrbtRequestHandler<T> endpointU();

    CrbtRequestHandler<T> endpointV();

    CrbtRequestHandler<T> endpointW();

    CrbtRequestHandler<T> endpointX();

    CrbtRequestHandler<T> endpointY();

    CrbtRequestHandler<T> endpointZ();
}
