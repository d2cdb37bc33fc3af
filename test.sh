set -e
out=$(printf '%s\n' '{"bet":2,"gaffe":{"stops":[0,1,0,3,3,3],"replacement":[1,0,1,1,1,1],"bonusStops":[[1,1,1,1,1,1]],"bonusReplacements":[[2,2,2,2,2,2]]}}' '{"bet":1}' | mvn -q compile exec:java)
first=$(echo "$out" | head -1)
echo "$first" | grep -q '"win":10,"spinsWon":3},{"stops":\[1,[^}]*"count":6,"win":8'
[ "$(echo "$first" | grep -o '"isBonus":true' | wc -l)" = 3 ]
echo "$out" | sed -n 2p | grep -q '"stops"'
echo passed
